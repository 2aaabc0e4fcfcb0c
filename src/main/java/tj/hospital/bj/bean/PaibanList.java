/*
 * Groups two String fields, zjkeshi and zjname, with a list of Paiban entries, all exposed through
 * plain getters and setters. Nothing is checked, and unset fields stay null.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class PaibanList {

    private String zjkeshi;
    private String zjname;
    private List<Paiban> paibanlist;

    public String getZjkeshi() {
        return zjkeshi;
    }

    public void setZjkeshi(String zjkeshi) {
        this.zjkeshi = zjkeshi;
    }

    public String getZjname() {
        return zjname;
    }

    public void setZjname(String zjname) {
        this.zjname = zjname;
    }

    public List<Paiban> getPaibanlist() {
        return paibanlist;
    }

    public void setPaibanlist(List<Paiban> paibanlist) {
        this.paibanlist = paibanlist;
    }

}
