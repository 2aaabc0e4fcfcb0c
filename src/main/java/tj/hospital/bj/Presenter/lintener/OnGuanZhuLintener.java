/*
 * The follow and unfollow results arrive on separate methods, so callers need no flag.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.YuyueBean;

/**
 * 关注/取消关注请求的回调：onSuccess_yes 对应关注，onSuccess_no 对应取消
 */
public interface OnGuanZhuLintener {

    void onSuccess_yes(YuyueBean yuyueBean);

    void onSuccess_no(YuyueBean yuyueBean);

    void onError();
}
