/*
 * One row of an article list, held as strings. ismake decides whether the row opens by url or by
 * id.
 */
package tj.hospital.bj.bean;

/*文章列表项：ismake 为 "-1" 时打开 url，否则按 id 打开文章；zjid 决定优惠角标*/
public class Wzlb {

    private String id;
    private String title;
    private String url;
    private String litpic;
    /**
     * Compared as text against "-1", so a missing value (null) is treated like an article.
     */
    private String ismake;
    private String zjid;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getIsmake() {
        return ismake;
    }

    public void setIsmake(String ismake) {
        this.ismake = ismake;
    }

    public String getZjid() {
        return zjid;
    }

    public void setZjid(String zjid) {
        this.zjid = zjid;
    }
}
