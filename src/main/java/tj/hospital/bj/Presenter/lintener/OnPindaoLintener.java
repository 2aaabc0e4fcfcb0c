/*
 * A model reports a channel request's parsed result or failure through these.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Pindao;

/**
 * 频道请求的回调
 */
public interface OnPindaoLintener {

    void onSuccess(Pindao pindao);

    void onError();
}
