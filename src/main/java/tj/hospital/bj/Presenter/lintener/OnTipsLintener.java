/*
 * A model reports a tips request's parsed result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.TipsBean;

/**
 * 专家提醒请求的回调
 */
public interface OnTipsLintener {

    void onSuccess(TipsBean tipsBean);

    void onError();
}
