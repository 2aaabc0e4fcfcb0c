/*
 * Combines two String fields, pre and net, a Wenzhang in wz and a NewsList list in xgwz, all with
 * plain accessors and no logic. Any field left unset reads as null.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*详情*/
public class Wzzd {

    private String pre;
    private String net;

    private Wenzhang wz;
    private List<NewsList> xgwz;

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public Wenzhang getWz() {
        return wz;
    }

    public void setWz(Wenzhang wz) {
        this.wz = wz;
    }

    public List<NewsList> getXgwz() {
        return xgwz;
    }

    public void setXgwz(List<NewsList> xgwz) {
        this.xgwz = xgwz;
    }

}
