/*
 * Contract for loading data for one id through OnTipsLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnTipsLintener;

public interface TipsModel {
    void getTips(OnTipsLintener lintener, String id);
}
