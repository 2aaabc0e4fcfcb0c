package tj.hospital.bj.Presenter;

/**
 * Offer requests take a typeid and flag and are paged by currPage and t.
 */
public interface YouhuiPersenter {

    /**
     * 通过得到得优惠内容
     */
    public void getYouhui(String typeid,String flag,int currPage,int t);
}
