/*
 * Loads Pindao data for a typeid into an IPindaoView; getPindao shows loading and asks the model,
 * which replies through onSuccess or onError on this presenter.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IPindaoView;
import tj.hospital.bj.Presenter.PindaoPersenter;
import tj.hospital.bj.Presenter.lintener.OnPindaoLintener;
import tj.hospital.bj.bean.Pindao;
import tj.hospital.bj.model.PindaoModel;
import tj.hospital.bj.model.impl.PindaoModelImpl;

public class PindaoPersenterImpl implements PindaoPersenter, OnPindaoLintener {
    private IPindaoView iView;
    private PindaoModel model;

    @Override
    public void getPindao(String typeid) {
        iView.showLoading();
        model.getPindao(this, typeid);
    }

    public PindaoPersenterImpl(IPindaoView iView) {
        this.iView = iView;
        model = new PindaoModelImpl();
    }

    /**
     * Data goes to the view before loading is hidden; hideLoading is called only from this success
     * path.
     */
    @Override
    public void onSuccess(Pindao pd) {
        iView.setPindao(pd);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
