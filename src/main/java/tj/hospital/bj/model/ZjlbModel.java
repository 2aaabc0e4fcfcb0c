package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnZjlbLintener;

public interface ZjlbModel {
    /**
     * Returns nothing; the page of results for department name ks is delivered to lintener.
     */
    void getZjlb(OnZjlbLintener lintener, String ks, int page, int t, int zc);
}
