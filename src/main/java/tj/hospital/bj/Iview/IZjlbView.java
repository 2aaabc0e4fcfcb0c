/*
 * Callbacks for an expert list screen, with the list delivered as Zjlbs.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Zjlbs;

/**
 * 专家列表View
 */

public interface IZjlbView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    public void setZjlb(Zjlbs zjlbs);
}
