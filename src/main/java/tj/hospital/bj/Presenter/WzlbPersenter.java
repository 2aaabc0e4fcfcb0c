package tj.hospital.bj.Presenter;

/**
 * 描述:资讯presenter
 */
public interface WzlbPersenter {

    /**
     * 通过得到得资讯内容
     */
    public void getWzlb(String actionType,int currPage,int pages);

    /**
     * Takes the same three arguments as getWzlb: actionType, currPage and pages.
     */
    public void getWzlb2(String actionType,int currPage,int pages);
}
