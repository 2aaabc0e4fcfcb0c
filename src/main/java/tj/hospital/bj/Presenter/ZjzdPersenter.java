package tj.hospital.bj.Presenter;

/**
 * 专家诊断的Presenter
 */

public interface  ZjzdPersenter {

    /**
     * Requests expert diagnosis details by wenzhenId, passing the token.
     */
    public void getZjInfo(String token, String wenzhenId);
}
