/*
 * Submits a Yuyue request built from name, tel, zjid, yydate, zjname, yy_shiduan, mid and keshi
 * and shows the YuyueBean reply in an IYuyueView.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.IYuyueView;
import tj.hospital.bj.Presenter.YuyuePersenter;
import tj.hospital.bj.Presenter.lintener.OnYuyueLintener;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.model.YuyueModel;
import tj.hospital.bj.model.impl.YuyueModelImpl;

public class YuyuePersenterImpl implements YuyuePersenter, OnYuyueLintener {
    private IYuyueView iView;
    private YuyueModel model;

    /**
     * All eight strings go to the model unchanged and in the declared order, so a caller that
     * swaps two of them, such as tel and name, sends swapped values.
     */
    @Override
    public void getYuyue(String name, String tel, String zjid, String yydate, String zjname,
                         String yy_shiduan, String mid, String keshi) {
        iView.showLoading();
        model.getYuyue(this, name, tel, zjid, yydate, zjname, yy_shiduan, mid, keshi);
    }

    public YuyuePersenterImpl(IYuyueView iView) {
        this.iView = iView;
        model = new YuyueModelImpl();
    }

    @Override
    public void onSuccess(YuyueBean yy) {
        iView.setYuyue(yy);
        iView.hideLoading();
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
