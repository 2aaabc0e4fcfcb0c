/*
 * Wraps one XmjbList list named xgxm, with a plain getter and setter.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*相关疾病*/
public class Xgxm {

    private List<XmjbList> xgxm;

    public List<XmjbList> getXgxm() {
        return xgxm;
    }

    public void setXgxm(List<XmjbList> xgxm) {
        this.xgxm = xgxm;
    }


}
