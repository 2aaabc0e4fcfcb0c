/*
 * Callbacks for an article list screen; setWzlbs and setWzlbs2 both take a Wzlbs.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Wzlbs;

/**
 * 描述:资讯列表View
 */
public interface IWzlbView {
    public void showLoading();

    public void hideLoading();

    public void showError();

    public void setWzlbs(Wzlbs wzlbs);

    public void setWzlbs2(Wzlbs wzlbs);
}
