package tj.hospital.bj.Presenter;

/**
 * 专家预约的Presenter
 */

public interface YuyuePersenter {

    /**
     * Sends an expert appointment; every argument, token included, is a String.
     */
    public void getYuyue(String token, String record_id, String record_term, String type_id, String user_name, String user_phone, String user_sex, String doctor_id);
}
