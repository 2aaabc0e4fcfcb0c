/*
 * Callbacks for an offers screen: loading and error states, and delivery of the fetched Youhui
 * content.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Youhui;

public interface IYouhuiView {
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
     * 优惠内容
     */
    public void setYouhui(Youhui youhuilist);
}
