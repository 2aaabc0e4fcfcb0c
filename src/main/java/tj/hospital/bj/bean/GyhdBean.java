package tj.hospital.bj.bean;

import java.util.List;

/*关于我们*/
public class GyhdBean {

    /**
     * Stays null until set, so check it before iterating.
     */
    private List<NewsList> yzlist;

    public List<NewsList> getYzlist() {
        return yzlist;
    }

    public void setYzlist(List<NewsList> yzlist) {
        this.yzlist = yzlist;
    }
}
