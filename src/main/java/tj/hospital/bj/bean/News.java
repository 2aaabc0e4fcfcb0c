/*
 * Holds a single NewsList list under wzlb, set and read without copying.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*媒体*/
public class News {

    private List<NewsList> wzlb;

    public List<NewsList> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<NewsList> wzlb) {
        this.wzlb = wzlb;
    }

}
