/*
 * Holds nine fields, each with a getter and setter that store and return the given reference
 * unchanged: six lists of XmjbList, NewsList, ZjList and Wzlb items, one QitaBean and two strings.
 * Nothing is copied or checked, so a null set stays null and callers share the lists they pass in.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class XmzdBean {
    private List<XmjbList> xgxm;

    private QitaBean qita;

    private String shuxing;

    /**
     * anli, huangjing and xgwz all hold NewsList items; only their field names tell them apart.
     */
    private List<NewsList> anli;

    private List<ZjList> zj;

    private String xgjiage;

    private List<NewsList> huangjing;

    /**
     * youhui holds Wzlb items, unlike the NewsList lists around it.
     */
    private List<Wzlb> youhui;

    private List<NewsList> xgwz;

    public List<XmjbList> getXgxm() {
        return xgxm;
    }

    public void setXgxm(List<XmjbList> xgxm) {
        this.xgxm = xgxm;
    }

    public QitaBean getQita() {
        return qita;
    }

    public void setQita(QitaBean qita) {
        this.qita = qita;
    }

    public String getShuxing() {
        return shuxing;
    }

    public void setShuxing(String shuxing) {
        this.shuxing = shuxing;
    }

    public List<NewsList> getAnli() {
        return anli;
    }

    public void setAnli(List<NewsList> anli) {
        this.anli = anli;
    }

    public List<ZjList> getZj() {
        return zj;
    }

    public void setZj(List<ZjList> zj) {
        this.zj = zj;
    }

    public String getXgjiage() {
        return xgjiage;
    }

    public void setXgjiage(String xgjiage) {
        this.xgjiage = xgjiage;
    }

    public List<NewsList> getHuangjing() {
        return huangjing;
    }

    public void setHuangjing(List<NewsList> huangjing) {
        this.huangjing = huangjing;
    }

    public List<Wzlb> getYouhui() {
        return youhui;
    }

    public void setYouhui(List<Wzlb> youhui) {
        this.youhui = youhui;
    }

    public List<NewsList> getXgwz() {
        return xgwz;
    }

    public void setXgwz(List<NewsList> xgwz) {
        this.xgwz = xgwz;
    }
}
