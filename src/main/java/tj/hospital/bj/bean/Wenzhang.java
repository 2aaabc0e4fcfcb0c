/*
 * One article's detail, with every field held as a string. body and xiangshu hold HTML text to be
 * rendered, not plain text. sortrank must be parsed before any date use.
 */
package tj.hospital.bj.bean;

/*文章详情：body 为正文 HTML，xiangshu 为案例详述 HTML，sortrank 为发布时间(unix 秒)*/
public class Wenzhang {

    private String id;
    private String channel;
    private String title;
    private String body;
    private String xiangshu;
    private String arcurl;
    /**
     * Kept as text, so it needs parsing before any arithmetic.
     */
    private String click;
    /**
     * Seconds, not milliseconds: a value of "60" is 60 s, which is 60000 ms for java.util.Date.
     */
    private String sortrank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getXiangshu() {
        return xiangshu;
    }

    public void setXiangshu(String xiangshu) {
        this.xiangshu = xiangshu;
    }

    public String getArcurl() {
        return arcurl;
    }

    public void setArcurl(String arcurl) {
        this.arcurl = arcurl;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getSortrank() {
        return sortrank;
    }

    public void setSortrank(String sortrank) {
        this.sortrank = sortrank;
    }
}
