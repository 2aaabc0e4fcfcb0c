/*
 * Pairs a single ZjList entry in wz with a list of further ZjList entries and a list of NewsList
 * items; the accessors store and return these references unchanged.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class ZjzdBean {

    private ZjList wz;

    private List<ZjList> xgzj;

    private List<NewsList> xgwz;

    public ZjList getWz() {
        return wz;
    }

    public void setWz(ZjList wz) {
        this.wz = wz;
    }

    public List<ZjList> getXgzj() {
        return xgzj;
    }

    public void setXgzj(List<ZjList> xgzj) {
        this.xgzj = xgzj;
    }

    public List<NewsList> getXgwz() {
        return xgwz;
    }

    public void setXgwz(List<NewsList> xgwz) {
        this.xgwz = xgwz;
    }
}
