/*
 * Contract for loading data for one ksid through OnPindaoLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnPindaoLintener;

public interface PindaoModel {
    void getPindao(OnPindaoLintener lintener, String ksid);
}
