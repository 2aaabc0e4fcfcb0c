package tj.hospital.bj.Presenter;

/**
 * Requests banner content for a typeid and page number.
 */
public interface BannerPersenter {

    /**
     * 通过得到得banner内容
     */
    public void getBanner(String typeid,int currPage);
}
