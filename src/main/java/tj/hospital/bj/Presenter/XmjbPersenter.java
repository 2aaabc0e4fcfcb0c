package tj.hospital.bj.Presenter;

/**
 * 项目列表presenter
 */

public interface XmjbPersenter {

    /**
     * Project list by typeid, filtered by flag and sorted by px, paged by PageNum and t.
     */
    public void getXmjb(String typeid, String flag, int PageNum, int t, String px);
}
