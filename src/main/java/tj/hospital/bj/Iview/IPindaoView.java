/*
 * Callbacks for a channel screen: show and hide loading, report an error, and receive the fetched
 * Pindao content.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Pindao;

public interface IPindaoView {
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
     * 频道内容
     */
    public void setPindao(Pindao pindaolist);
}
