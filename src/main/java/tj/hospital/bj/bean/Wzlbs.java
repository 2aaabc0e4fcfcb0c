/*
 * Wraps one list of Wzlb elements under the field wzlb.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*文章列表*/
public class Wzlbs {

    private List<Wzlb> wzlb;

    public List<Wzlb> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<Wzlb> wzlb) {
        this.wzlb = wzlb;
    }
}
