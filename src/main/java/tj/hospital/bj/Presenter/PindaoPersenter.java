package tj.hospital.bj.Presenter;

/**
 * The channel request takes only a typeid, with no page number.
 */
public interface PindaoPersenter {

    /**
     * 通过得到得频道内容
     */
    public void getPindao(String typeid);
}
