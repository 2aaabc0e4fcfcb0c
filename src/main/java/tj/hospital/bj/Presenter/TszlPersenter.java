package tj.hospital.bj.Presenter;

/**
 * Both requests are paged by page number only, with no typeid.
 */
public interface TszlPersenter {

    /**
     * 通过得到得tszl内容
     */
    public void getTszl(int currPage);
    /**
     * 通过得到得jkzt内容
     */
    public void getJkzt(int currPage);
}
