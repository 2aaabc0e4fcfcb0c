/*
 * Stores twenty String fields, each with a plain getter that returns it and a setter that replaces
 * it. Nothing is validated, trimmed or converted, and a field that was never set reads as null.
 * The accessors follow a different order from the field declarations, with status, url, keshiid,
 * type and name first, so members are easier to find by name than by position. The class has no
 * behaviour of its own; whatever is done with type, url or status happens in the code that reads
 * them.
 */
package tj.hospital.bj.bean;

public class QitaBean {

    /**
     * Every value is kept as a String, so a caller that compares or counts with one must parse it
     * and handle null.
     */
    private String keshiid;
    private String status;
    private String banner;
    private String guanzhu;
    private String yuyuecount;
    private String jiage;
    private String zhiliaoshichang;
    private String renqun;
    private String zhengzhuang;
    private String bingyin;
    private String jiancha;
    private String zhouqi;
    private String liucheng;
    private String jishu;
    private String youshi;
    private String huli;
    private String jianjie;
    private String name;
    private String type;   //类型
    private String url;   //网址

    public String getStatus() {
        return status;
    }

    /**
     * Setters keep the reference passed in. Since String is immutable, a stored value changes only
     * through another setter call.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKeshiid() {
        return keshiid;
    }

    public void setKeshiid(String keshiid) {
        this.keshiid = keshiid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }

    public String getYuyuecount() {
        return yuyuecount;
    }

    public void setYuyuecount(String yuyuecount) {
        this.yuyuecount = yuyuecount;
    }

    public String getJiage() {
        return jiage;
    }

    public void setJiage(String jiage) {
        this.jiage = jiage;
    }

    public String getZhiliaoshichang() {
        return zhiliaoshichang;
    }

    public void setZhiliaoshichang(String zhiliaoshichang) {
        this.zhiliaoshichang = zhiliaoshichang;
    }

    public String getRenqun() {
        return renqun;
    }

    public void setRenqun(String renqun) {
        this.renqun = renqun;
    }

    public String getZhengzhuang() {
        return zhengzhuang;
    }

    public void setZhengzhuang(String zhengzhuang) {
        this.zhengzhuang = zhengzhuang;
    }

    public String getBingyin() {
        return bingyin;
    }

    public void setBingyin(String bingyin) {
        this.bingyin = bingyin;
    }

    public String getJiancha() {
        return jiancha;
    }

    public void setJiancha(String jiancha) {
        this.jiancha = jiancha;
    }

    public String getZhouqi() {
        return zhouqi;
    }

    public void setZhouqi(String zhouqi) {
        this.zhouqi = zhouqi;
    }

    public String getLiucheng() {
        return liucheng;
    }

    public void setLiucheng(String liucheng) {
        this.liucheng = liucheng;
    }

    public String getJishu() {
        return jishu;
    }

    public void setJishu(String jishu) {
        this.jishu = jishu;
    }

    public String getYoushi() {
        return youshi;
    }

    public void setYoushi(String youshi) {
        this.youshi = youshi;
    }

    public String getHuli() {
        return huli;
    }

    public void setHuli(String huli) {
        this.huli = huli;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }


}
