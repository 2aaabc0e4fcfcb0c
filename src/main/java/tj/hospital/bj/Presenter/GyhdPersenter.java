/*
 * Requests gyhd content with no typeid, page or other argument.
 */
package tj.hospital.bj.Presenter;

public interface GyhdPersenter {

    /**
     * 通过得到得gyhd内容
     */
    public void getGyhd();
}
