/*
 * One disease project row as strings. The same type also carries hot search words, so only keyword
 * may be set on those items; GridHot_Adapter reads only getKeyword.
 */
package tj.hospital.bj.bean;

/*疾病项目列表项：shuxing 为逗号分隔的标签，yuyueshu 为预约数，keyword 为热词*/
public class XmjbList {

    private String id;
    private String title;
    private String jianjie;
    private String litpic;
    /**
     * Splitting on "," gives one tag per part; for example, "A,B" gives two tags.
     */
    private String shuxing;
    /**
     * A count held as text, so it needs parsing before any arithmetic.
     */
    private String yuyueshu;
    /**
     * Read by GridHot_Adapter to label one hot-word cell.
     */
    private String keyword;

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

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getShuxing() {
        return shuxing;
    }

    public void setShuxing(String shuxing) {
        this.shuxing = shuxing;
    }

    public String getYuyueshu() {
        return yuyueshu;
    }

    public void setYuyueshu(String yuyueshu) {
        this.yuyueshu = yuyueshu;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
