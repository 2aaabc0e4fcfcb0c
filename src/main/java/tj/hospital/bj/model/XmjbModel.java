/*
 * Contract for a paged, flagged and ordered list for a ksid.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnXmjbLintener;

public interface XmjbModel {
    void getXmjb(OnXmjbLintener lintener, String ksid, String flag, int page, int t, String px);
}
