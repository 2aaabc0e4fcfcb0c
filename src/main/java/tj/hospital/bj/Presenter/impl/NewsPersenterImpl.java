/*
 * Requests News data for an INewsView in two forms: a paged list by typeid and a typeid-only image
 * request. Both go through the same NewsModel with this object as listener, and each has its own
 * success callback, while failures from either arrive on the single onError.
 */
package tj.hospital.bj.Presenter.impl;

import tj.hospital.bj.Iview.INewsView;
import tj.hospital.bj.Presenter.NewsPersenter;
import tj.hospital.bj.Presenter.lintener.OnNewsLintener;
import tj.hospital.bj.bean.News;
import tj.hospital.bj.model.NewsModel;
import tj.hospital.bj.model.impl.NewsModelImpl;

public class NewsPersenterImpl implements NewsPersenter, OnNewsLintener {
    private INewsView iNewsViewView;
    private NewsModel newsModel;

    @Override
    public void getNews(String typeid, int PageNum) {
        iNewsViewView.showLoading();
        newsModel.getNews(this, typeid, PageNum);
    }

    @Override
    public void getNews_Images(String typeid) {
        iNewsViewView.showLoading();
        newsModel.getNews_Images(this, typeid);
    }

    public NewsPersenterImpl(INewsView newsView) {
        this.iNewsViewView = newsView;
        newsModel = new NewsModelImpl();
    }

    @Override
    public void onSuccess(News news) {
        iNewsViewView.setNews(news);
        iNewsViewView.hideLoading();
    }

    /**
     * Carries the same News type as onSuccess but routes it to setNews_Images rather than setNews.
     */
    @Override
    public void onSuccess_img(News news) {
        iNewsViewView.setNews_Images(news);
        iNewsViewView.hideLoading();
    }

    @Override
    public void onError() {
        iNewsViewView.showError();
    }
}
