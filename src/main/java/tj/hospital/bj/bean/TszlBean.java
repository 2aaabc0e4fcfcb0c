/*
 * Wraps one NewsList list named tszllist, which is null until its setter runs.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*特色诊疗*/
public class TszlBean {

    private List<NewsList> tszllist;

    public List<NewsList> getTszllist() {
        return tszllist;
    }

    public void setTszllist(List<NewsList> tszllist) {
        this.tszllist = tszllist;
    }

}
