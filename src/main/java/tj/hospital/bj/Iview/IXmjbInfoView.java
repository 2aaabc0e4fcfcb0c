/*
 * Callbacks for a project detail screen, with the detail delivered as a Jibing bean.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Jibing;

/**
 * 项目详情View
 */

public interface IXmjbInfoView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    public void setXmjbInfo(Jibing jibingInfo);
}
