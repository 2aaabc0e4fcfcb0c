/*
 * Fetches a page of Wzlbs for a typeid and shows it in an IAnliView, passing this object to the
 * model as listener so the model's answer lands in onSuccess or onError.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IAnliView;
import tj.hospital.bj.Presenter.AnliPersenter;
import tj.hospital.bj.Presenter.lintener.OnAnliLintener;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.model.AnliModel;
import tj.hospital.bj.model.impl.AnliModelImpl;

public class AnliPersenterImpl implements AnliPersenter, OnAnliLintener {
    private IAnliView iView;
    private AnliModel model;
    @Override
    public void getAnli(String typeid, int PageNum) {
        iView.showLoading();
        model.getAnli(this,typeid,PageNum);
    }

    public AnliPersenterImpl(IAnliView iView) {
        this.iView = iView;
        model=new AnliModelImpl();
    }

    /**
     * Sets the data before hiding loading, so the view already holds the result when the loading
     * state ends.
     */
    @Override
    public void onSuccess(Wzlbs anli) {
        iView.setAnli(anli);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }

}
