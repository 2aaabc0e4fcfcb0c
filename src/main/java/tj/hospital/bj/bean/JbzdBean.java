/*
 * Stores sixteen String fields, each behind a getter that returns it unchanged and a setter that
 * replaces it, with no checks, conversion or derived values. Jibing holds one of these in its wz
 * field. Nothing is parsed here, so code that needs a non-text value from a field must convert it
 * and handle null itself, because any field that was never set stays null.
 */
package tj.hospital.bj.bean;

/*疾病诊断*/
public class JbzdBean {

    /**
     * Fields are declared in the same order as their accessors below, so the two lists can be
     * matched one to one when a field is added.
     */
    private String litpic;
    private String aid;
    private String typeid;
    private String shuxing;
    private String jianjie;
    private String zzwh;
    private String dfrq;
    private String bybl;
    private String jczd;
    private String zljs;
    private String jsys;
    private String zllc;
    private String zlzq;
    private String yfhl;
    private String yuyueshu;
    private String title;

    public String getLitpic() {
        return litpic;
    }

    /**
     * Setters store the reference they are given. Since String is immutable, a stored value
     * changes only through another setter call.
     */
    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getShuxing() {
        return shuxing;
    }

    public void setShuxing(String shuxing) {
        this.shuxing = shuxing;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getZzwh() {
        return zzwh;
    }

    public void setZzwh(String zzwh) {
        this.zzwh = zzwh;
    }

    public String getDfrq() {
        return dfrq;
    }

    public void setDfrq(String dfrq) {
        this.dfrq = dfrq;
    }

    public String getBybl() {
        return bybl;
    }

    public void setBybl(String bybl) {
        this.bybl = bybl;
    }

    public String getJczd() {
        return jczd;
    }

    public void setJczd(String jczd) {
        this.jczd = jczd;
    }

    public String getZljs() {
        return zljs;
    }

    public void setZljs(String zljs) {
        this.zljs = zljs;
    }

    public String getJsys() {
        return jsys;
    }

    public void setJsys(String jsys) {
        this.jsys = jsys;
    }

    public String getZllc() {
        return zllc;
    }

    public void setZllc(String zllc) {
        this.zllc = zllc;
    }

    public String getZlzq() {
        return zlzq;
    }

    public void setZlzq(String zlzq) {
        this.zlzq = zlzq;
    }

    public String getYfhl() {
        return yfhl;
    }

    public void setYfhl(String yfhl) {
        this.yfhl = yfhl;
    }

    public String getYuyueshu() {
        return yuyueshu;
    }

    public void setYuyueshu(String yuyueshu) {
        this.yuyueshu = yuyueshu;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
