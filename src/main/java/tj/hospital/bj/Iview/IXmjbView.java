package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Xmjb;

/**
 * 搜索项目View
 */

public interface IXmjbView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    /**
     * Project search results arrive as a single Xmjb bean.
     */
    public void setXmjb(Xmjb xiangmuList);
}
