package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnWzInfoLintener;

public interface WzInfoModel {
    /**
     * Returns nothing; the result for id and uid arrives via lintener.
     */
    void getWzInfo(OnWzInfoLintener lintener, String id, String uid);
}
