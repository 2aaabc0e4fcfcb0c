package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnYuyueLintener;

public interface YuyueModel {
    /**
     * Every form field is a String; the result comes back only via lintener.
     */
    void getYuyue(OnYuyueLintener lintener, String name, String phone, String time, String ksid, String uid, String sex, String sfzh, String yiyuanid);
}
