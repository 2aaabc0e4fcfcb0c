package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.News;

/**
 * description:资讯View
 */
public interface INewsView {

    /**
     * 显示View
     */
    public void showLoading();

    /**
     * 隐藏View
     */
    public void hideLoading();

    /**
     * 错误进度
     */
    public void showError();

    /**
     * News内容
     */
    public void setNews(News news);
    /**
     * News_Images内容
     */
    public void setNews_Images(News news);
}
