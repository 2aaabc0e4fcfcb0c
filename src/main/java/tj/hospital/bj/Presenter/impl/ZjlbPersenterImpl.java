/*
 * Loads a page of Zjlbs for a ks value into an IZjlbView, showing loading before the model call
 * and hiding it once the result has been set.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IZjlbView;
import tj.hospital.bj.Presenter.ZjlbPersenter;
import tj.hospital.bj.Presenter.lintener.OnZjlbLintener;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.model.ZjlbModel;
import tj.hospital.bj.model.impl.ZjlbModelImpl;

public class ZjlbPersenterImpl implements ZjlbPersenter, OnZjlbLintener {
    private IZjlbView izjlbView;
    private ZjlbModel zjlbModel;

    /**
     * ks, PageNum, t and zc pass to the model unchanged and in this order.
     */
    @Override
    public void getZjlb(String ks, int PageNum, int t, int zc) {
        izjlbView.showLoading();
        zjlbModel.getZjlb(this, ks, PageNum, t, zc);
    }

    public ZjlbPersenterImpl(IZjlbView zjlbView) {
        this.izjlbView = zjlbView;
        zjlbModel = new ZjlbModelImpl();
    }


    /**
     * Sets the list before hiding loading; the failure path reaches showError only, so hideLoading
     * is called from this callback alone.
     */
    @Override
    public void onSuccess(Zjlbs zjlbs) {
        izjlbView.setZjlb(zjlbs);
        izjlbView.hideLoading();
    }

    @Override
    public void onError() {
        izjlbView.showError();
    }
}
