package tj.hospital.bj.Presenter;

/**
 * 专家预约的Presenter
 */

public interface YuyuePersenter {

    /**
     * Sends an expert appointment; every argument is a String.
     */
    public void getYuyue(String name, String tel, String zjid, String yydate, String zjname, String yy_shiduan, String mid, String keshi);
}
