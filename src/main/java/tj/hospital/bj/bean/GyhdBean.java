/*
 * Wraps a single NewsList list named yzlist, with a getter and setter; it stays null until set.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*义诊列表*/
public class GyhdBean {

    private List<NewsList> yzlist;

    public List<NewsList> getYzlist() {
        return yzlist;
    }

    public void setYzlist(List<NewsList> yzlist) {
        this.yzlist = yzlist;
    }
}
