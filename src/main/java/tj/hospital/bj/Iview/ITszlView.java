/*
 * Callbacks for a screen with two article lists: loading and error states, and setTszl and
 * setJkzt, which both deliver a Wzlbs.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Wzlbs;

public interface ITszlView {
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
     * tszl内容
     */
    public void setTszl(Wzlbs wzlbs);
    /**
     * jkzt内容
     */
    public void setJkzt(Wzlbs wzlbs);
}
