/*
 * A model reports a booking request's result or failure through these two methods.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.YuyueBean;

/**
 * 预约请求的回调
 */
public interface OnYuyueLintener {

    void onSuccess(YuyueBean yuyueBean);

    void onError();
}
