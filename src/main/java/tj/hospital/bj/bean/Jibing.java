/*
 * Bundles one JbzdBean, held in wz, with four related lists: xgbingzhong of XmjbList, xgzhuanjia
 * of Zjlb, and xgwenzhang and xgzlxg, which both hold Wzlb. Each field has a plain getter and
 * setter, and each stays null until its setter runs.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*疾病详情*/
public class Jibing {

    private JbzdBean wz;
    private List<XmjbList> xgbingzhong;
    private List<Wzlb> xgwenzhang;
    private List<Zjlb> xgzhuanjia;
    private List<Wzlb> xgzlxg;

    public List<Wzlb> getXgzlxg() {
        return xgzlxg;
    }

    public void setXgzlxg(List<Wzlb> xgzlxg) {
        this.xgzlxg = xgzlxg;
    }

    public List<Zjlb> getXgzhuanjia() {
        return xgzhuanjia;
    }

    public void setXgzhuanjia(List<Zjlb> xgzhuanjia) {
        this.xgzhuanjia = xgzhuanjia;
    }

    public List<Wzlb> getXgwenzhang() {
        return xgwenzhang;
    }

    public void setXgwenzhang(List<Wzlb> xgwenzhang) {
        this.xgwenzhang = xgwenzhang;
    }

    public List<XmjbList> getXgbingzhong() {
        return xgbingzhong;
    }

    public void setXgbingzhong(List<XmjbList> xgbingzhong) {
        this.xgbingzhong = xgbingzhong;
    }

    public JbzdBean getWz() {
        return wz;
    }

    public void setWz(JbzdBean wz) {
        this.wz = wz;
    }
}
