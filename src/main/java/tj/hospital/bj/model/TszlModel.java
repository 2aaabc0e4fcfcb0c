/*
 * Contract for two independent paged requests sharing OnTszlLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnTszlLintener;

public interface TszlModel {
    void getJkzt(OnTszlLintener lintener, int page);
    void getTszl(OnTszlLintener lintener, int page);
}
