/*
 * Contract for loading one item by id on behalf of a uid.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnZjzdLintener;

public interface ZjzdModel {
    void getZjInfo(OnZjzdLintener lintener, String id, String uid);
}
