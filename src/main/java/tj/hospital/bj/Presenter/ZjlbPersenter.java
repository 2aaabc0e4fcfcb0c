package tj.hospital.bj.Presenter;

/**
 * 专家列表的Presenter
 */

public interface ZjlbPersenter {

    /**
     * Expert list request by department name ks; PageNum, t and zc are ints, not strings.
     */
    public void getZjlb(String ks, int PageNum, int t, int zc);
}
