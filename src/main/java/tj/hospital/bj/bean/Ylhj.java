/*
 * Wraps a single list of NewsList items under the name wzlb, passed in and out as is.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class Ylhj {
    private List<NewsList> wzlb;

    public List<NewsList> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<NewsList> wzlb) {
        this.wzlb = wzlb;
    }
}
