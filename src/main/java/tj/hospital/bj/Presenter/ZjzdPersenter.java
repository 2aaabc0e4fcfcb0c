package tj.hospital.bj.Presenter;

/**
 * 专家详情的Presenter
 */

public interface  ZjzdPersenter {

    /**
     * Requests expert details by id, passing the uid.
     */
    public void getZjInfo(String id, String uid);
}
