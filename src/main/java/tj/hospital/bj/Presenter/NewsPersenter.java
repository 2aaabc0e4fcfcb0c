package tj.hospital.bj.Presenter;

/**
 * The plain news list is paged; the image variant takes only an action type.
 */
public interface NewsPersenter {
    //news
    public void getNews(String actionType,int currPage);

    //news
    public void getNews_Images(String actionType);
}
