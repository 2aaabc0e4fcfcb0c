package tj.hospital.bj.Presenter;

/**
 * 描述:资讯presenter
 */
public interface WzlbPersenter {

    /**
     * 通过得到得资讯内容
     */
    public void getWzlb(String typeid,int currPage,int t);

    /**
     * Takes the same three arguments as getWzlb: typeid, currPage and t.
     */
    public void getWzlb2(String typeid,int currPage,int t);
}
