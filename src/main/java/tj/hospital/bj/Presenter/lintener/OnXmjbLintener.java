/*
 * A model reports a project list request's result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Xmjb;

/**
 * 项目列表请求的回调
 */
public interface OnXmjbLintener {

    void onSuccess(Xmjb xmjb);

    void onError();
}
