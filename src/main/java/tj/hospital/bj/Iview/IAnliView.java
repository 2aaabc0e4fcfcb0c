package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Wzlbs;

/**
 * 描述:案例View
 */
public interface IAnliView {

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
     * 案例内容
     */
    public void setAnli(Wzlbs anlis);
}
