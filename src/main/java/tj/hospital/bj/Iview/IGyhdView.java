package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.GyhdBean;

/**
 * 描述:义诊View
 */
public interface IGyhdView {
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
     * gyhd内容
     */
    public void setGyhd(GyhdBean gyhdlist);
}
