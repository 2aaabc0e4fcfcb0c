package tj.hospital.bj.Presenter;

/**
 * 搜索项目presenter
 */

public interface XmjbPersenter {

    /**
     * Project search taking search_content plus from_num, hospit_id and depart_name.
     */
    public void getXmjb(String token, String search_content, int from_num, int hospit_id, String depart_name);
}
