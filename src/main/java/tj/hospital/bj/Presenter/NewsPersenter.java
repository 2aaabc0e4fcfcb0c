package tj.hospital.bj.Presenter;

/**
 * The plain news list is paged; the image variant takes only a typeid.
 */
public interface NewsPersenter {
    //news
    public void getNews(String typeid,int currPage);

    //news
    public void getNews_Images(String typeid);
}
