/*
 * Both success paths carry Wzlbs; the method called decides which list gets filled.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Wzlbs;

/**
 * 讲坛(tszl)走 onSuccess，健康专题(jkzt)走 onSuccess2
 */
public interface OnTszlLintener {

    void onSuccess(Wzlbs wzlbs);

    void onSuccess2(Wzlbs wzlbs);

    void onError();
}
