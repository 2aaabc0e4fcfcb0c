package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Wzlbs;

/**
 * 文章列表请求的回调：getWzlb 走 onSuccess，getWzlb2 走 onSuccess2
 */
public interface OnWzlbLintener {

    void onSuccess(Wzlbs wzlbs);

    void onSuccess2(Wzlbs wzlbs);

    void onError();
}
