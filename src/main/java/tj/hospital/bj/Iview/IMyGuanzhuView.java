/*
 * Callbacks for a screen listing a user's follows: loading and error states, and one setter per
 * followed kind. Experts arrive as Zhuanjia, projects as Xmjb_Gz and articles as News_Gz.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.News_Gz;
import tj.hospital.bj.bean.Xmjb_Gz;
import tj.hospital.bj.bean.Zhuanjia;

public interface IMyGuanzhuView {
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
     * 专家关注内容
     */
    public void setzj(Zhuanjia guanzhulist);
    /**
     * 项目关注内容
     */
    public void setxm(Xmjb_Gz guanzhulist);
    /**
     * 资讯关注内容
     */
    public void setwz(News_Gz guanzhulist);
}
