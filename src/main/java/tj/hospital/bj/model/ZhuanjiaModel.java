/*
 * Contract for a paged lookup by ksid and id.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnZhuanjiaLintener;

public interface ZhuanjiaModel {
    void getZhuanjia(OnZhuanjiaLintener lintener, String ksid, String id, int page);
}
