/*
 * A model reports an expert list request's result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Zjlbs;

/**
 * 专家列表请求的回调
 */
public interface OnZjlbLintener {

    void onSuccess(Zjlbs zjlbs);

    void onError();
}
