/*
 * Holds one list of NewsList items in zzyylist; the accessors neither copy nor check it.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class ZzyyBean {

    private List<NewsList> zzyylist;

    public List<NewsList> getZzyylist() {
        return zzyylist;
    }

    public void setZzyylist(List<NewsList> zzyylist) {
        this.zzyylist = zzyylist;
    }
}
