/*
 * One expert, used for both the detail page and list rows. Every field is a string, including the
 * fee and the clinic days, so any number or date logic must parse them first. Fields that are not
 * set read as null.
 */
package tj.hospital.bj.bean;

/*专家详情/列表项：ks 为科室 id，ghf 为挂号费，zzsj/xiawu 为上午/下午出诊日*/
public class ZjList {

    private String id;
    private String aid;
    private String channel;
    private String title;
    private String litpic;
    private String zc;
    /**
     * An id, not a name; it must be looked up before it can be shown.
     */
    private String ks;
    private String sc;
    private String chengjiu;
    /**
     * A fee held as text, so it needs parsing before any sum.
     */
    private String ghf;
    private String jj;
    /**
     * Day lists stored as text; they are split by the caller.
     */
    private String zzsj;
    private String xiawu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getChengjiu() {
        return chengjiu;
    }

    public void setChengjiu(String chengjiu) {
        this.chengjiu = chengjiu;
    }

    public String getGhf() {
        return ghf;
    }

    public void setGhf(String ghf) {
        this.ghf = ghf;
    }

    public String getJj() {
        return jj;
    }

    public void setJj(String jj) {
        this.jj = jj;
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
