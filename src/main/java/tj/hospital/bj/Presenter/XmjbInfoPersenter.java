package tj.hospital.bj.Presenter;

/**
 * 项目详情的Presenter
 */

public interface  XmjbInfoPersenter {

    /**
     * Requests project details for id, passing the uid.
     */
    public void getXmjbInfo(String id, String uid);
}
