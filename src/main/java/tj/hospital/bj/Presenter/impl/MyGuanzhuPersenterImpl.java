/*
 * Loads one page of a user's GuanZhu list for a typeid and uid and shows it in an IMyGuanzhuView.
 * A single getGuanzhu request can be answered through three success callbacks, for Zhuanjia,
 * News_Gz and Xmjb_Gz data, each feeding its own view setter.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IMyGuanzhuView;
import tj.hospital.bj.Presenter.MyGuanzhuPersenter;
import tj.hospital.bj.Presenter.lintener.OnMyGuanzhuLintener;
import tj.hospital.bj.bean.News_Gz;
import tj.hospital.bj.bean.Xmjb_Gz;
import tj.hospital.bj.bean.Zhuanjia;
import tj.hospital.bj.model.MyGuanzhuModel;
import tj.hospital.bj.model.impl.MyGuanzhuModelImpl;

public class MyGuanzhuPersenterImpl implements MyGuanzhuPersenter, OnMyGuanzhuLintener {
    private IMyGuanzhuView iView;
    private MyGuanzhuModel model;

    @Override
    public void getGuanzhu(String typeid, String uid, int PageNum) {
        iView.showLoading();
        model.getGuanzhu(this, typeid, uid, PageNum);
    }

    public MyGuanzhuPersenterImpl(IMyGuanzhuView iView) {
        this.iView = iView;
        model = new MyGuanzhuModelImpl();
    }

    /**
     * Each of the three success callbacks hides loading after setting its data, so whichever one
     * the model calls ends the loading state raised by getGuanzhu.
     */
    @Override
    public void onSuccess_zj(Zhuanjia zhuanjia) {
        iView.setzj(zhuanjia);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_wz(News_Gz news) {
        iView.setwz(news);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_xm(Xmjb_Gz xmjb) {
        iView.setxm(xmjb);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
