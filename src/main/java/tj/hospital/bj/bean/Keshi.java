/*
 * Wraps one XmjbList list named xmlist, which is null until setXmlist is called.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*科室*/
public class Keshi {

    private List<XmjbList> xmlist;

    public List<XmjbList> getXmlist() {
        return xmlist;
    }

    public void setXmlist(List<XmjbList> xmlist) {
        this.xmlist = xmlist;
    }

}
