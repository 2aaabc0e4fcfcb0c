/*
 * A model reports a project detail request's result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Jibing;

/**
 * 项目(疾病)详情请求的回调
 */
public interface OnXmjbInfoLintener {

    void onSuccess(Jibing jibing);

    void onError();
}
