/*
 * One expert row in a list, with every field held as a string. zzsj and xiawu need splitting
 * before use.
 */
package tj.hospital.bj.bean;

/*专家列表项：title 为专家姓名，zzsj/xiawu 为上午/下午出诊日(逗号分隔的日期数)*/
public class Zjlb {

    private String id;
    private String title;
    private String litpic;
    private String zc;
    private String jj;
    private String nr;
    private String sc;
    /**
     * Splitting "3,17" on "," gives the days 3 and 17; an empty string gives no days of its own.
     */
    private String zzsj;
    /**
     * Same format as zzsj, but for the afternoon sessions.
     */
    private String xiawu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public String getJj() {
        return jj;
    }

    public void setJj(String jj) {
        this.jj = jj;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getZzsj() {
        return zzsj;
    }

    public void setZzsj(String zzsj) {
        this.zzsj = zzsj;
    }

    public String getXiawu() {
        return xiawu;
    }

    public void setXiawu(String xiawu) {
        this.xiawu = xiawu;
    }
}
