/*
 * Holds one list of Wzlb elements, zjtx, through a getter and setter.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*首页小贴士*/
public class TipsBean {

    private List<Wzlb> zjtx;

    public List<Wzlb> getZjtx() {
        return zjtx;
    }

    public void setZjtx(List<Wzlb> zjtx) {
        this.zjtx = zjtx;
    }


}
