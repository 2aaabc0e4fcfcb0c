/*
 * Connects the expert detail screen to ZjzdModelImpl. The constructor must run first, because it
 * sets both the view and the model. getZjInfo shows loading and hands this object to the model as
 * the callback. The model answers through onSuccess, which fills the view and then hides loading,
 * or through onError.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IZjzdView;
import tj.hospital.bj.Presenter.ZjzdPersenter;
import tj.hospital.bj.Presenter.lintener.OnZjzdLintener;
import tj.hospital.bj.bean.ZjzdBean;
import tj.hospital.bj.model.ZjzdModel;
import tj.hospital.bj.model.impl.ZjzdModelImpl;

/**
 * 专家详情的Presenter：把自己作为回调交给 model，结果交给 IZjzdView.setZjInfo。
 */
public class ZjzdPersenterImpl implements ZjzdPersenter, OnZjzdLintener {
    private IZjzdView iView;
    private ZjzdModel model;

    /**
     * id 为专家 id，uid 为用户 id，原样交给 model。
     */
    @Override
    public void getZjInfo(String id, String uid) {
        // Loading is shown before the request goes out, so a quick answer still finds it up.
        iView.showLoading();
        model.getZjInfo(this, id, uid);
    }

    public ZjzdPersenterImpl(IZjzdView zjzdView) {
        this.iView = zjzdView;
        // Each presenter builds its own model, so two screens never share one.
        model = new ZjzdModelImpl();
    }

    @Override
    public void onSuccess(ZjzdBean zjzdBean) {
        // The data is set before the loading indicator is dismissed.
        iView.setZjInfo(zjzdBean);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
