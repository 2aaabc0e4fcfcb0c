/*
 * One listener serves all three kinds of followed items; each kind has its own typed success
 * method. A single onError covers them all.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.News_Gz;
import tj.hospital.bj.bean.Xmjb_Gz;
import tj.hospital.bj.bean.Zhuanjia;

/**
 * 我的关注请求的回调：按 type 分别回到专家(zj)、资讯(wz)、项目(xm)
 */
public interface OnMyGuanzhuLintener {

    void onSuccess_zj(Zhuanjia zhuanjia);

    void onSuccess_wz(News_Gz news);

    void onSuccess_xm(Xmjb_Gz xmjb);

    void onError();
}
