/*
 * Fetches one Wzzd detail by aid and channel and shows it in an IWzInfoView, with loading shown
 * before the model call and hidden after the result is set.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IWzInfoView;
import tj.hospital.bj.Presenter.WzInfoPersenter;
import tj.hospital.bj.Presenter.lintener.OnWzInfoLintener;
import tj.hospital.bj.bean.Wzzd;
import tj.hospital.bj.model.WzInfoModel;
import tj.hospital.bj.model.impl.WzInfoModelImpl;

/**
 * Presenter for one detail request by aid and channel; the model answers through onSuccess or
 * onError.
 */
public class WzInfoPersenterImpl implements WzInfoPersenter, OnWzInfoLintener {
    private IWzInfoView iView;
    private WzInfoModel model;
    @Override
    public void getWzInfo(String aid, String channel) {
        iView.showLoading();
        model.getWzInfo(this, aid, channel);
    }

    /**
     * Builds the model here, so each presenter owns its own WzInfoModelImpl; the view must be
     * ready to receive showLoading as soon as getWzInfo is called.
     */
    public WzInfoPersenterImpl(IWzInfoView iView) {
        this.iView = iView;
        model=new WzInfoModelImpl();
    }

    @Override
    public void onSuccess(Wzzd wz) {
        iView.setWzInfo(wz);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
