/*
 * Callbacks for a follow action screen: loading and error states, with separate results for the
 * yes and no outcomes, each as a YuyueBean.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.YuyueBean;

public interface IGuanZhuView {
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
     * 关注内容yes
     */
    public void setGuanZhu_yes(YuyueBean yuyue);
    /**
     * 关注内容no
     */
    public void setGuanZhu_no(YuyueBean yuyue);
}
