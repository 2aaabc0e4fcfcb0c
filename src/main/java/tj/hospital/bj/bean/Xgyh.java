/*
 * Holds one list of Wzlb elements, xgyh, with plain accessors.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*相关病友*/
public class Xgyh {

    private List<Wzlb> xgyh;

    public List<Wzlb> getXgyh() {
        return xgyh;
    }

    public void setXgyh(List<Wzlb> xgyh) {
        this.xgyh = xgyh;
    }

}
