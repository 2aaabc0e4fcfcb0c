/*
 * Loads one Jibing detail into an IXmjbInfoView, showing loading before the model call and acting
 * as the model's listener.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IXmjbInfoView;
import tj.hospital.bj.Presenter.XmjbInfoPersenter;
import tj.hospital.bj.Presenter.lintener.OnXmjbInfoLintener;
import tj.hospital.bj.bean.Jibing;
import tj.hospital.bj.model.XmjbInfoModel;
import tj.hospital.bj.model.impl.XmjbInfoModelImpl;

/**
 * Presenter for a detail request by id and uid; results arrive on onSuccess or onError.
 */
public class XmjbInfoPersenterImpl implements XmjbInfoPersenter, OnXmjbInfoLintener {
    private IXmjbInfoView iView;
    private XmjbInfoModel model;
    @Override
    public void getXmjbInfo(String id,String uid) {
        iView.showLoading();
        model.getXmjbInfo(this,id,uid);
    }

    /**
     * The model is created once per presenter and kept for its lifetime.
     */
    public XmjbInfoPersenterImpl(IXmjbInfoView iView) {
        this.iView = iView;
        model=new XmjbInfoModelImpl();
    }

    /**
     * The view receives the Jibing before loading is hidden; hideLoading is called only here.
     */
    @Override
    public void onSuccess(Jibing jibing) {
        iView.setXmjbInfo(jibing);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
