/*
 * Holds one NewsList list named xwlist, with plain accessors and no other state.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*媒体*/
public class News_Gz {

    private List<NewsList> xwlist;

    public List<NewsList> getXwlist() {
        return xwlist;
    }

    public void setXwlist(List<NewsList> xwlist) {
        this.xwlist = xwlist;
    }


}
