/*
 * Wraps one Zjlb list, xgzj, which is read and set without copying.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*专家相关*/
public class Xgzj {

    private List<Zjlb> xgzj;

    public List<Zjlb> getXgzj() {
        return xgzj;
    }

    public void setXgzj(List<Zjlb> xgzj) {
        this.xgzj = xgzj;
    }
}
