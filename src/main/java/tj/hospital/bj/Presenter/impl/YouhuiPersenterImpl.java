/*
 * Loads a page of Youhui data for a typeid and flag into an IYouhuiView, using this presenter as
 * the model's listener so the result comes back through onSuccess or onError.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IYouhuiView;
import tj.hospital.bj.Presenter.YouhuiPersenter;
import tj.hospital.bj.Presenter.lintener.OnYouhuiLintener;
import tj.hospital.bj.bean.Youhui;
import tj.hospital.bj.model.YouhuiModel;
import tj.hospital.bj.model.impl.YouhuiModelImpl;

public class YouhuiPersenterImpl implements YouhuiPersenter, OnYouhuiLintener {
    private IYouhuiView  yhView;
    private YouhuiModel yhModel;

    /**
     * Arguments reach the model unchanged in the order typeid, flag, PageNum, t.
     */
    @Override
    public void getYouhui(String typeid,String flag, int PageNum,int t) {
        yhView.showLoading();
        yhModel.getYouhui(this,typeid,flag,PageNum,t);
    }

    public YouhuiPersenterImpl(IYouhuiView  yhView) {
        this.yhView = yhView;
        yhModel=new YouhuiModelImpl();
    }

    @Override
    public void onSuccess(Youhui youhui) {
        yhView.setYouhui(youhui);
        yhView.hideLoading();
    }

    @Override
    public void onError() {
        yhView.showError();
    }

}
