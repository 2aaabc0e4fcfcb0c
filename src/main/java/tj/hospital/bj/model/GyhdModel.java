/*
 * Contract for a single parameterless request answered through OnGyhdLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnGyhdLintener;

public interface GyhdModel {
    void getGyhd(OnGyhdLintener lintener);
}
