/*
 * Holds one list of Wzlb, xgwz; the Wzzd field of the same name holds NewsList instead.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*相关文章*/
public class Xgwz {

    private List<Wzlb> xgwz;

    public List<Wzlb> getXgwz() {
        return xgwz;
    }

    public void setXgwz(List<Wzlb> xgwz) {
        this.xgwz = xgwz;
    }

}
