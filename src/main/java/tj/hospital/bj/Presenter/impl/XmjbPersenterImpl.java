/*
 * Loads a page of Xmjb data into an IXmjbView; getXmjb shows loading and passes typeid, flag,
 * PageNum, t and px to the model unchanged, with this presenter as listener.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IXmjbView;
import tj.hospital.bj.Presenter.XmjbPersenter;
import tj.hospital.bj.Presenter.lintener.OnXmjbLintener;
import tj.hospital.bj.bean.Xmjb;
import tj.hospital.bj.model.XmjbModel;
import tj.hospital.bj.model.impl.XmjbModelImpl;

public class XmjbPersenterImpl implements XmjbPersenter, OnXmjbLintener {
    private IXmjbView iView;
    private XmjbModel model;
    @Override
    public void getXmjb(String typeid,String flag, int PageNum ,int t, String px) {
        iView.showLoading();
        model.getXmjb(this,typeid,flag,PageNum,t,px);
    }

    public XmjbPersenterImpl(IXmjbView iView) {
        this.iView = iView;
        model=new XmjbModelImpl();
    }

    /**
     * Sets the data, then hides loading; failures go only to showError.
     */
    @Override
    public void onSuccess(Xmjb xmjb) {
        iView.setXmjb(xmjb);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
