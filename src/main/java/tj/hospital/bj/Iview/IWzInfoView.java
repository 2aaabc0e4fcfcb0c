package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Wzzd;

/**
 * 文章详情View
 */

public interface IWzInfoView {

    public void showLoading();

    public void hideLoading();

    public void showError();

    /**
     * Receives the article detail data as a single Wzzd bean.
     */
    public void setWzInfo(Wzzd wzInfo);
}
