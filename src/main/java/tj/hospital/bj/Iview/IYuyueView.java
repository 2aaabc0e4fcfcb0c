/*
 * Callbacks for an expert appointment screen; the result arrives as a YuyueBean.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.YuyueBean;

/**
 * 专家预约
 */

public interface IYuyueView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    public void setYuyue(YuyueBean yuyue);
}
