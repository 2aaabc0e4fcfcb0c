/*
 * A model reports an expert request's result or failure through these two methods.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Zhuanjia;

/**
 * 专家请求的回调
 */
public interface OnZhuanjiaLintener {

    void onSuccess(Zhuanjia zhuanjia);

    void onError();
}
