/*
 * Callbacks a banner screen implements: loading and error states, plus delivery of the fetched
 * Banner content.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Banner;

public interface IBannerView {
    /**
     * 显示View
     */
    public void showLoading();

    /**
     * 隐藏View
     */
    public void hideLoading();

    /**
     * 错误进度
     */
    public void showError();

    /**
     * banner内容
     */
    public void setBanner(Banner bannerlist);
}
