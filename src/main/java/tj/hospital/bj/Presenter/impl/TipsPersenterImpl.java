/*
 * Loads TipsBean data for a typeid and shows it through ITipsView.setYouhui; the presenter starts
 * the model call after showing loading and receives the answer as the model's listener.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Presenter.TipsPersenter;
import tj.hospital.bj.Presenter.lintener.OnTipsLintener;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.model.TipsModel;
import tj.hospital.bj.model.impl.TipsModelImpl;

public class TipsPersenterImpl implements TipsPersenter, OnTipsLintener{
    private ITipsView  yhView;
    private TipsModel yhModel;

    @Override
    public void getTips(String typeid) {
        yhView.showLoading();
        yhModel.getTips(this, typeid);
    }

    public TipsPersenterImpl(ITipsView  yhView) {
        this.yhView = yhView;
        yhModel = new TipsModelImpl();
    }

    /**
     * Data is set before loading is hidden, and this is the only place hideLoading is called.
     */
    @Override
    public void onSuccess(TipsBean youhui) {
        yhView.setYouhui(youhui);
        yhView.hideLoading();
    }

    @Override
    public void onError() {
        yhView.showError();
    }
}
