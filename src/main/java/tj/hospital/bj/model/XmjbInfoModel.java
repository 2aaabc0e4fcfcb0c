/*
 * Contract for loading one item by id on behalf of a uid.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnXmjbInfoLintener;

public interface XmjbInfoModel {
    void getXmjbInfo(OnXmjbInfoLintener lintener, String id, String uid);
}
