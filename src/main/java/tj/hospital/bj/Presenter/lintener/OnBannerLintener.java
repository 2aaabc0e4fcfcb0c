/*
 * A model reports a banner request's outcome back through these two methods.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Banner;

/**
 * banner请求的回调
 */
public interface OnBannerLintener {

    void onSuccess(Banner banner);

    void onError();
}
