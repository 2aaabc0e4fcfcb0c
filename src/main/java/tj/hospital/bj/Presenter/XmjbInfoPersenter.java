package tj.hospital.bj.Presenter;

/**
 * 项目详情的Presenter
 */

public interface  XmjbInfoPersenter {

    /**
     * Requests project details for Xmid, passing the token.
     */
    public void getXmjbInfo(String token, String Xmid);
}
