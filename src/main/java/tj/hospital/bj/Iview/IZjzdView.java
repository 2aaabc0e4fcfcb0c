package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.ZjzdBean;

/**
 * 专家详情View
 */

public interface IZjzdView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    /**
     * Expert detail arrives as a single ZjzdBean.
     */
    public void setZjInfo(ZjzdBean zjInfo);
}
