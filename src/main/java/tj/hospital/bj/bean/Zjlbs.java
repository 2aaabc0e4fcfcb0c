/*
 * Holds one list of Zjlb items, passed in and out as given.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class Zjlbs {
    private List<Zjlb> zjlb;

    public List<Zjlb> getZjlb() {
        return zjlb;
    }

    public void setZjlb(List<Zjlb> zjlb) {
        this.zjlb = zjlb;
    }
}
