/*
 * Requests a page of Banner data for a typeid and hands it to an IBannerView; the presenter is its
 * own model listener, so getBanner starts the call and onSuccess or onError finishes it.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IBannerView;
import tj.hospital.bj.Presenter.BannerPersenter;
import tj.hospital.bj.Presenter.lintener.OnBannerLintener;
import tj.hospital.bj.bean.Banner;
import tj.hospital.bj.model.BannerModel;
import tj.hospital.bj.model.impl.BannerModelImpl;

public class BannerPersenterImpl implements BannerPersenter, OnBannerLintener {
    private IBannerView iView;
    private BannerModel model;
    @Override
    public void getBanner(String typeid, int PageNum) {
        iView.showLoading();
        model.getBanner(this,typeid,PageNum);
    }

    /**
     * The model is created here and assigned nowhere else, so every request from this presenter
     * goes through the same BannerModelImpl.
     */
    public BannerPersenterImpl(IBannerView iView) {
        this.iView = iView;
        model=new BannerModelImpl();
    }

    @Override
    public void onSuccess(Banner banner) {
        iView.setBanner(banner);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
