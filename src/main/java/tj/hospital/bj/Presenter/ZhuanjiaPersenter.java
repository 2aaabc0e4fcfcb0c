package tj.hospital.bj.Presenter;

/**
 * Requests one page of expert content for a user, passing the token.
 */
public interface ZhuanjiaPersenter {

    /**
     * 通过得到得专家内容
     */
    public void getZhuanjia(String userId,String token,int currPage);
}
