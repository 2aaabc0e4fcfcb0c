package tj.hospital.bj.Presenter;

/**
 * Requests one page of a user's follows of one type.
 */
public interface MyGuanzhuPersenter {

    /**
     * 通过得到得关注内容
     */
    public void getGuanzhu(String typeid,String uid,int currPage);
}
