/*
 * Holds one list of ZjList items in zjlist, stored and returned as given.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class Zhuanjia {
    private List<ZjList> zjlist;

    public List<ZjList> getZjlist() {
        return zjlist;
    }

    public void setZjlist(List<ZjList> zjlist) {
        this.zjlist = zjlist;
    }
}
