/*
 * Runs keyword searches in four categories, xgyh, xgxm, xgwz and xgzj, plus a parameterless Hotkey
 * request, and routes each result to its own ISearchView setter. All five requests share one
 * SearchModel and use this presenter as listener; each kind of result has its own success
 * callback, and one onError serves them all.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.ISearchView;
import tj.hospital.bj.Presenter.SearchPersenter;
import tj.hospital.bj.Presenter.lintener.OnSearchLintener;
import tj.hospital.bj.bean.Hotkey;
import tj.hospital.bj.bean.Xgwz;
import tj.hospital.bj.bean.Xgxm;
import tj.hospital.bj.bean.Xgyh;
import tj.hospital.bj.bean.Xgzj;
import tj.hospital.bj.model.SearchModel;
import tj.hospital.bj.model.impl.SearchModelImpl;

public class SearchPersenterImpl implements SearchPersenter, OnSearchLintener {
    private ISearchView iView;
    private SearchModel model;

    /**
     * The only request that shows loading; the xgxm, xgwz and xgzj searches and getHot start
     * without it.
     */
    @Override
    public void getSearch_xgyh(String keyword) {
        iView.showLoading();
        model.getSearch_xgyh(this, keyword);
    }

    @Override
    public void getSearch_xgxm(String keyword) {
        model.getSearch_xgxm(this, keyword);
    }

    @Override
    public void getSearch_xgwz(String keyword) {
        model.getSearch_xgwz(this, keyword);
    }

    @Override
    public void getSearch_xgzj(String keyword) {
        model.getSearch_xgzj(this, keyword);
    }

    @Override
    public void getHot() {
        model.getHot(this);
    }

    public SearchPersenterImpl(ISearchView iView) {
        this.iView = iView;
        model = new SearchModelImpl();
    }

    /**
     * All four category success callbacks hide loading after setting data, so a result from any of
     * them ends the loading state raised by getSearch_xgyh.
     */
    @Override
    public void onSuccess_xgyh(Xgyh xgyh) {
        iView.setSearch_xgyh(xgyh);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_xgwz(Xgwz xgwz) {
        iView.setSearch_xgwz(xgwz);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_xgzj(Xgzj xgzj) {
        iView.setSearch_xgzj(xgzj);
        iView.hideLoading();
    }

    @Override
    public void onSuccess_xgxm(Xgxm xgxm) {
        iView.setSearch_xgxm(xgxm);
        iView.hideLoading();
    }

    /**
     * Sets hot keywords without touching loading, in line with getHot, which never shows it.
     */
    @Override
    public void onHotSuccess(Hotkey hotkey) {
        iView.setHot(hotkey);
    }

    @Override
    public void onError() {
        iView.showError();
    }
}
