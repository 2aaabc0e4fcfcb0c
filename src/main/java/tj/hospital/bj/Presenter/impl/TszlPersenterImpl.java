/*
 * Loads paged Wzlbs data for an ITszlView in two streams, Tszl and Jkzt, neither taking a typeid.
 * Both streams use one model and show loading first; onSuccess feeds setTszl and onSuccess2 feeds
 * setJkzt.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.ITszlView;
import tj.hospital.bj.Presenter.TszlPersenter;
import tj.hospital.bj.Presenter.lintener.OnTszlLintener;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.model.TszlModel;
import tj.hospital.bj.model.impl.TszlModelImpl;

public class TszlPersenterImpl implements TszlPersenter, OnTszlLintener {
    private ITszlView iView;
    private TszlModel model;

    @Override
    public void getTszl(int PageNum) {
        iView.showLoading();
        model.getTszl(this,PageNum);
    }

    @Override
    public void getJkzt(int PageNum) {
        iView.showLoading();
        model.getJkzt(this,PageNum);
    }

    public TszlPersenterImpl(ITszlView iView) {
        this.iView = iView;
        model=new TszlModelImpl();
    }

    @Override
    public void onSuccess(Wzlbs tszlBean) {
        iView.setTszl(tszlBean);
        iView.hideLoading();
    }

    @Override
    public void onSuccess2(Wzlbs tszlBean) {
        iView.setJkzt(tszlBean);
        iView.hideLoading();
    }

    /**
     * One failure callback serves both streams, so an error carries no sign of which request
     * failed.
     */
    @Override
    public void onError() {
        iView.showError();
    }
}
