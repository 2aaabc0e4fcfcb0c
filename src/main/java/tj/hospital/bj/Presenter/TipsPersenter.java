package tj.hospital.bj.Presenter;

/**
 * The tips request takes only a typeid, with no page number.
 */
public interface TipsPersenter {

    /**
     * 通过得到得提示内容
     */
    public void getTips(String typeid);
}
