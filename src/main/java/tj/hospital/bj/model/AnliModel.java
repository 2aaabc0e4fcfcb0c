/*
 * Contract for loading one page of items for a ksid through OnAnliLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnAnliLintener;

public interface AnliModel {
    void getAnli(OnAnliLintener lintener, String ksid, int page);
}
