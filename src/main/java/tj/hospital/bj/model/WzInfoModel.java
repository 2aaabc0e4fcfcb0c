package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnWzInfoLintener;

public interface WzInfoModel {
    /**
     * Returns nothing; the result for aid and channel arrives via lintener.
     */
    void getWzInfo(OnWzInfoLintener lintener, String aid, String channel);
}
