package tj.hospital.bj.Presenter;

public interface GuanZhuPersenter {

    /**
     * 通过得到得关注内容
     */
    public void getGuanZhu_yes(String id,String userId,String category);

    /**
     * Counterpart of getGuanZhu_yes, taking the same id, userId and category.
     */
    public void getGuanZhu_no(String id,String userId,String category);
}
