/*
 * Contract for submitting one request built from eight string fields, with the result returned
 * through OnYuyueLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnYuyueLintener;

public interface YuyueModel {
    void getYuyue(OnYuyueLintener lintener, String name, String tel, String zjid, String yydate, String zjname, String yy_shiduan, String mid, String keshi);
}
