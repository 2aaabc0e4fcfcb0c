/*
 * Contract for a paged list filtered by ksid and flag.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnYouhuiLintener;

public interface YouhuiModel {
    void getYouhui(OnYouhuiLintener lintener, String ksid, String flag, int page, int t);
}
