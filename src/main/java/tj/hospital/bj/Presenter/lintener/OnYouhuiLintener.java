/*
 * A model reports a discount list request's result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Youhui;

/**
 * 优惠列表请求的回调
 */
public interface OnYouhuiLintener {

    void onSuccess(Youhui youhui);

    void onError();
}
