/*
 * Loads paged Wzlbs lists for an IWzlbView through two requests, getWzlb and getWzlb2, which take
 * the same typeid, page number and t and go to the same model. Each has its own success callback,
 * onSuccess to setWzlbs and onSuccess2 to setWzlbs2.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IWzlbView;
import tj.hospital.bj.Presenter.WzlbPersenter;
import tj.hospital.bj.Presenter.lintener.OnWzlbLintener;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.model.WzlbModel;
import tj.hospital.bj.model.impl.WzlbModelImpl;

public class WzlbPersenterImpl implements WzlbPersenter, OnWzlbLintener {
    private IWzlbView iwzlbsViewView;
    private WzlbModel wzlbModel;
    @Override
    public void getWzlb(String typeid, int PageNum ,int t) {
        iwzlbsViewView.showLoading();
        wzlbModel.getWzlb(this,typeid,PageNum,t);
    }

    @Override
    public void getWzlb2(String typeid, int PageNum, int t) {
        iwzlbsViewView.showLoading();
        wzlbModel.getWzlb2(this,typeid,PageNum,t);
    }

    public WzlbPersenterImpl(IWzlbView wzlbsView) {
        this.iwzlbsViewView = wzlbsView;
        wzlbModel=new WzlbModelImpl();
    }

    @Override
    public void onSuccess(Wzlbs wzlbs) {
        iwzlbsViewView.setWzlbs(wzlbs);
        iwzlbsViewView.hideLoading();
    }

    @Override
    public void onSuccess2(Wzlbs wzlb) {
        iwzlbsViewView.setWzlbs2(wzlb);
        iwzlbsViewView.hideLoading();
    }

    /**
     * Shared by both requests; hideLoading runs only on the two success paths.
     */
    @Override
    public void onError() {
        iwzlbsViewView.showError();
    }

}
