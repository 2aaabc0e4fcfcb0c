package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnZjlbLintener;

public interface ZjlbModel {
    /**
     * Returns nothing; the page of results for ksid is delivered to lintener.
     */
    void getZjlb(OnZjlbLintener lintener, String ksid, int page, int flag, int lasttime);
}
