package tj.hospital.bj.Presenter;

/**
 * Requests banner content for an action type and page number.
 */
public interface BannerPersenter {

    /**
     * 通过得到得banner内容
     */
    public void getBanner(String actionType,int currPage);
}
