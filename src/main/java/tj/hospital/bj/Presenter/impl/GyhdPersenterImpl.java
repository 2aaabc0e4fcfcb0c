/*
 * Loads GyhdBean data with no parameters and shows it in an IGyhdView, using this presenter as the
 * model's listener.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IGyhdView;
import tj.hospital.bj.Presenter.GyhdPersenter;
import tj.hospital.bj.Presenter.lintener.OnGyhdLintener;
import tj.hospital.bj.bean.GyhdBean;
import tj.hospital.bj.model.GyhdModel;
import tj.hospital.bj.model.impl.GyhdModelImpl;

public class GyhdPersenterImpl implements GyhdPersenter, OnGyhdLintener {
    private IGyhdView iView;
    private GyhdModel model;

    @Override
    public void getGyhd() {
        iView.showLoading();
        model.getGyhd(this);
    }

    public GyhdPersenterImpl(IGyhdView iView) {
        this.iView = iView;
        model = new GyhdModelImpl();
    }

    /**
     * The view gets the bean first and loading is hidden afterwards; hideLoading is reached only
     * on this success path.
     */
    @Override
    public void onSuccess(GyhdBean gyhdBean) {
        iView.setGyhd(gyhdBean);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
