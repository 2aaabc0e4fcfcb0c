package tj.hospital.bj.Presenter;

/**
 * Requests one page of a user's follows, passing userId and token.
 */
public interface MyGuanzhuPersenter {

    /**
     * 通过得到得关注内容
     */
    public void getGuanzhu(String userId,String token,int currPage);
}
