package tj.hospital.bj.Presenter;

/**
 * 描述:案例presenter
 */
public interface AnliPersenter {

    /**
     * 通过得到得案例内容
     */
    public void getAnli(String typeid,int currPage);
}
