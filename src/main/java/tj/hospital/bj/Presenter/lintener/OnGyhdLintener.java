/*
 * A model returns a gyhd request's parsed result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.GyhdBean;

/**
 * gyhd(义诊)请求的回调
 */
public interface OnGyhdLintener {

    void onSuccess(GyhdBean gyhdBean);

    void onError();
}
