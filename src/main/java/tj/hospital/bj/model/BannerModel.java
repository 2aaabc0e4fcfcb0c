/*
 * Contract for loading one page of banner data, answered through OnBannerLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnBannerLintener;

public interface BannerModel {
    void getBanner(OnBannerLintener lintener, String ksid, int page) ;
}
