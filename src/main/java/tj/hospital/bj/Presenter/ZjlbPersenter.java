package tj.hospital.bj.Presenter;

/**
 * 专家列表的Presenter
 */

public interface ZjlbPersenter {

    /**
     * Expert list request; from_num, hospit_id and no_auth are ints, not strings.
     */
    public void getZjlb(String token, int from_num, int hospit_id, int no_auth);
}
