/*
 * Two success paths carry the same News type; only the method tells them apart.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.News;

/**
 * 资讯请求的回调：列表走 onSuccess，图片资讯走 onSuccess_img
 */
public interface OnNewsLintener {

    void onSuccess(News news);

    void onSuccess_img(News news);

    void onError();
}
