/*
 * Wraps one XmjbList list, rdci, exposed by a plain getter and setter.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*热点词条*/
public class Hotkey {

    private List<XmjbList> rdci;

    public List<XmjbList> getRdci() {
        return rdci;
    }

    public void setRdci(List<XmjbList> rdci) {
        this.rdci = rdci;
    }

}
