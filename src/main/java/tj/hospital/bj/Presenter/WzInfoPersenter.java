package tj.hospital.bj.Presenter;

/**
 * 问诊详情的Presenter
 */

public interface  WzInfoPersenter {
    /**
     * Requests one consultation's details by wenzhenId, passing the token.
     */
    public void getWzInfo(String token, String wenzhenId);
}
