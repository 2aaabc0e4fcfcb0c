/*
 * Wraps one NewsList list, wzlb, with a plain getter and setter.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*首页-搜索底下的内容*/
public class Pindao {

    private List<NewsList> wzlb;

    public List<NewsList> getWzlb() {
        return wzlb;
    }

    public void setWzlb(List<NewsList> wzlb) {
        this.wzlb = wzlb;
    }

}
