/*
 * Loads a page of Zhuanjia data for a typeid and uid into an IZhuanjiaView; the presenter shows
 * loading, calls the model with itself as listener and handles the reply in onSuccess or onError.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IZhuanjiaView;
import tj.hospital.bj.Presenter.ZhuanjiaPersenter;
import tj.hospital.bj.Presenter.lintener.OnZhuanjiaLintener;
import tj.hospital.bj.bean.Zhuanjia;
import tj.hospital.bj.model.ZhuanjiaModel;
import tj.hospital.bj.model.impl.ZhuanjiaModelImpl;

public class ZhuanjiaPersenterImpl implements ZhuanjiaPersenter, OnZhuanjiaLintener {
    private IZhuanjiaView iView;
    /**
     * Created in the constructor and the only model getZhuanjia calls.
     */
    private ZhuanjiaModel Model;

    @Override
    public void getZhuanjia(String typeid, String uid, int PageNum) {
        iView.showLoading();
        Model.getZhuanjia(this, typeid, uid, PageNum);
    }

    public ZhuanjiaPersenterImpl(IZhuanjiaView iView) {
        this.iView = iView;
        Model = new ZhuanjiaModelImpl();
    }


    @Override
    public void onSuccess(Zhuanjia zj) {
        iView.setZhuanjia(zj);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
