/*
 * Holds one list of BannerList elements, wzlb, read and replaced through a plain getter and
 * setter.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*首页-banner*/
public class Banner {

    private List<BannerList> wzlb;

    public List<BannerList> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<BannerList> wzlb) {
        this.wzlb = wzlb;
    }


}
