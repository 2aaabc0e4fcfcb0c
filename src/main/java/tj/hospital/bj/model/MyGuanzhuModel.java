/*
 * Contract for one page of a user's entries of a given type.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnMyGuanzhuLintener;

public interface MyGuanzhuModel {
    void getGuanzhu(OnMyGuanzhuLintener lintener, String type, String uid, int page);
}
