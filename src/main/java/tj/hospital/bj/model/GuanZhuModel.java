/*
 * Contract for a paired pair of requests on the same type, uid and id, answered through one
 * OnGuanZhuLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnGuanZhuLintener;

public interface GuanZhuModel {
    void getGuanZhu_yes(OnGuanZhuLintener lintener, String type, String uid, String id);
    void getGuanZhu_no(OnGuanZhuLintener lintener, String type, String uid, String id);
}
