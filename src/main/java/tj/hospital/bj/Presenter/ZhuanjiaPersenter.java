package tj.hospital.bj.Presenter;

/**
 * Requests one page of expert content by typeid, passing the uid.
 */
public interface ZhuanjiaPersenter {

    /**
     * 通过得到得专家内容
     */
    public void getZhuanjia(String typeid,String uid,int currPage);
}
