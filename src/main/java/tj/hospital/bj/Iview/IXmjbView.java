package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Xmjb;

/**
 * 项目列表View
 */

public interface IXmjbView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    /**
     * The project list arrives as a single Xmjb bean.
     */
    public void setXmjb(Xmjb xiangmuList);
}
