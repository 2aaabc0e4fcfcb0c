/*
 * ZjzdPersenterImpl implements these to receive the expert detail answer or failure.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.ZjzdBean;

/**
 * 专家详情请求的回调
 */
public interface OnZjzdLintener {

    void onSuccess(ZjzdBean zjzdBean);

    void onError();
}
