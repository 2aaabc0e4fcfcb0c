/*
 * One news list row as plain strings: an id to open the article, and a title, summary and image
 * path to show. Unset fields read as null.
 */
package tj.hospital.bj.bean;

/*资讯列表项*/
public class NewsList {

    private String id;
    private String title;
    private String description;
    private String litpic;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }
}
