/*
 * Carries four lists with different element types: jblist of XmjbList, zjlist of ZjList, yhlist of
 * Wzlb and newlist of NewsList, each behind a plain getter and setter. A list that was never set
 * stays null, so readers must check it before iterating.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*搜索页*/
public class SerachBean {

    private List<XmjbList> jblist;
    private List<ZjList> zjlist;
    private List<Wzlb> yhlist;
    private List<NewsList> newlist;

    public List<XmjbList> getJblist() {
        return jblist;
    }

    public void setJblist(List<XmjbList> jblist) {
        this.jblist = jblist;
    }

    public List<ZjList> getZjlist() {
        return zjlist;
    }

    public void setZjlist(List<ZjList> zjlist) {
        this.zjlist = zjlist;
    }

    public List<Wzlb> getYhlist() {
        return yhlist;
    }

    public void setYhlist(List<Wzlb> yhlist) {
        this.yhlist = yhlist;
    }

    public List<NewsList> getNewlist() {
        return newlist;
    }

    public void setNewlist(List<NewsList> newlist) {
        this.newlist = newlist;
    }

}
