/*
 * A model reports an article detail request's result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Wzzd;

/**
 * 文章详情请求的回调
 */
public interface OnWzInfoLintener {

    void onSuccess(Wzzd wzzd);

    void onError();
}
