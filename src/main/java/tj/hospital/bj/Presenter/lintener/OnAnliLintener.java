/*
 * A model hands a finished case list request back through these methods.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Wzlbs;

/**
 * 案例请求的回调：成功时带回解析好的 Wzlbs，网络失败时 onError
 */
public interface OnAnliLintener {

    void onSuccess(Wzlbs wzlbs);

    void onError();
}
