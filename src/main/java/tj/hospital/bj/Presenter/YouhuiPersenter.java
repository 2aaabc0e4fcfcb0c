package tj.hospital.bj.Presenter;

/**
 * Offer requests are made per user and paged by currPage and pages.
 */
public interface YouhuiPersenter {

    /**
     * 通过得到得优惠内容
     */
    public void getYouhui(String actionType,String userId,int currPage,int pages);
}
