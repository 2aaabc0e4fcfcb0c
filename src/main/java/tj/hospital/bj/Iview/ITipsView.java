/*
 * Callbacks for a tips screen: loading and error states, and delivery of a TipsBean through a
 * setter named setYouhui.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.TipsBean;

public interface ITipsView {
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
     * 提示内容
     */
    public void setYouhui(TipsBean youhuilist);
}
