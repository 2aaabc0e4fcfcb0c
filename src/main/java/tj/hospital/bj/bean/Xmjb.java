/*
 * Wraps one XmjbList list under wzlb, with a plain getter and setter.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*项目简介*/
public class Xmjb {

    private List<XmjbList> wzlb;

    public List<XmjbList> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<XmjbList> wzlb) {
        this.wzlb = wzlb;
    }

}
