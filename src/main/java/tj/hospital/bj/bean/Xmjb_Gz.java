/*
 * Holds one XmjbList list named jblist, the same field name and type that SerachBean uses.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*病种*/
public class Xmjb_Gz {

    private List<XmjbList> jblist;

    public List<XmjbList> getJblist() {
        return jblist;
    }

    public void setJblist(List<XmjbList> jblist) {
        this.jblist = jblist;
    }


}
