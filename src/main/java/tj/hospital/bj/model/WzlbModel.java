package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnWzlbLintener;

public interface WzlbModel {
    /**
     * getWzlb takes a flag; getWzlb2 takes an explicit pagesize instead.
     */
    void getWzlb(OnWzlbLintener lintener, String ksid, int flag, int page);
    void getWzlb2(OnWzlbLintener lintener, String ksid, int page, int pagesize);
}
