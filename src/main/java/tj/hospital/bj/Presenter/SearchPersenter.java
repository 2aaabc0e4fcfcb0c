/*
 * Search requests: getHot takes no argument, and each of the four keyword searches takes only the
 * key.
 */
package tj.hospital.bj.Presenter;

public interface SearchPersenter {

    /**
     * 通过得到得搜索热词
     */
    public void getHot();
    /**
     * 通过得到得关键词
     */
    public void getSearch_xgxm(String key);
    public void getSearch_xgzj(String key);
    public void getSearch_xgwz(String key);
    public void getSearch_xgyh(String key);
}
