/*
 * Sends two kinds of GuanZhu requests, yes and no, each keyed by typeid, uid and id, and routes
 * the YuyueBean replies to an IGuanZhuView. Both requests share one model and show loading first;
 * each has its own success callback feeding its own view setter.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IGuanZhuView;
import tj.hospital.bj.Presenter.GuanZhuPersenter;
import tj.hospital.bj.Presenter.lintener.OnGuanZhuLintener;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.model.GuanZhuModel;
import tj.hospital.bj.model.impl.GuanZhuModelImpl;

public class GuanZhuPersenterImpl implements GuanZhuPersenter, OnGuanZhuLintener {
    private IGuanZhuView iView;
    private GuanZhuModel model;

    @Override
    public void getGuanZhu_yes(String typeid, String uid, String id) {
        iView.showLoading();
        model.getGuanZhu_yes(this, typeid, uid, id);
    }

    @Override
    public void getGuanZhu_no(String typeid, String uid, String id) {
        iView.showLoading();
        model.getGuanZhu_no(this, typeid, uid, id);
    }

    public GuanZhuPersenterImpl(IGuanZhuView iView) {
        this.iView = iView;
        model = new GuanZhuModelImpl();
    }

    @Override
    public void onSuccess_yes(YuyueBean yy) {
        iView.setGuanZhu_yes(yy);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_no(YuyueBean yy) {
        iView.setGuanZhu_no(yy);
        iView.hideLoading();
    }

    /**
     * Shared by both requests, so the view cannot tell from this call which one failed.
     */
    @Override
    public void onError() {
        iView.showError();
    }
}
