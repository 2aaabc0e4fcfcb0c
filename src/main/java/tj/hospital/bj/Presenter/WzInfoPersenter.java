package tj.hospital.bj.Presenter;

/**
 * 文章详情的Presenter
 */

public interface  WzInfoPersenter {
    /**
     * Requests one article's details by aid within its channel.
     */
    public void getWzInfo(String aid, String channel);
}
