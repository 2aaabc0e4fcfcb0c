/*
 * Holds one list of YuyueList items, stored and returned as given.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class Yuyue {
    private List<YuyueList > ylist;

    public List<YuyueList> getYlist() {
        return ylist;
    }

    public void setYlist(List<YuyueList> ylist) {
        this.ylist = ylist;

    }

}
