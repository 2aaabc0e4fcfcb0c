package tj.hospital.bj.Presenter;

/**
 * The channel request takes only an action type, with no page number.
 */
public interface PindaoPersenter {

    /**
     * 通过得到得频道内容
     */
    public void getPindao(String actionType);
}
