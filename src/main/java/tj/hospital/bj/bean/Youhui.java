/*
 * Wraps one list of Wzlb items; the accessors pass the reference straight through.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class Youhui {
    private List<Wzlb> wzlb;
    public List<Wzlb> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<Wzlb> wzlb) {
        this.wzlb = wzlb;
    }
}
