package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnWzlbLintener;

public interface WzlbModel {
    /**
     * Both take a page and a page size t; getWzlb answers on onSuccess, getWzlb2 on onSuccess2.
     */
    void getWzlb(OnWzlbLintener lintener, String ksid, int page, int t);
    void getWzlb2(OnWzlbLintener lintener, String ksid, int page, int t);
}
