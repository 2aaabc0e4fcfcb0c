package tj.hospital.bj.Presenter;

public interface GuanZhuPersenter {

    /**
     * 通过得到得关注内容
     */
    public void getGuanZhu_yes(String typeid,String uid,String id);

    /**
     * Counterpart of getGuanZhu_yes, taking the same typeid, uid and id.
     */
    public void getGuanZhu_no(String typeid,String uid,String id);
}
