/*
 * Groups three lists of the same KsxgBean item type under different keys. Each list is null until
 * it is set, so readers must handle a missing list as well as an empty one.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*讲堂/视频/百科列表：ksxg 科室相关，zjxg 专家相关，jbbklb 疾病百科*/
public class Bksp {

    private List<KsxgBean> ksxg;
    private List<KsxgBean> zjxg;
    /**
     * Shares the item type of the two lists above, so one row layout can show any of them.
     */
    private List<KsxgBean> jbbklb;

    public List<KsxgBean> getKsxg() {
        return ksxg;
    }

    public void setKsxg(List<KsxgBean> ksxg) {
        this.ksxg = ksxg;
    }

    public List<KsxgBean> getZjxg() {
        return zjxg;
    }

    public void setZjxg(List<KsxgBean> zjxg) {
        this.zjxg = zjxg;
    }

    public List<KsxgBean> getJbbklb() {
        return jbbklb;
    }

    public void setJbbklb(List<KsxgBean> jbbklb) {
        this.jbbklb = jbbklb;
    }

    /**
     * 列表项：litpic 是相对路径(调用处加主机前缀)，jianjie 为空时显示 description
     */
    public static class KsxgBean {

        /**
         * All the item fields are plain strings with no defaults; any field that is not set reads
         * as null.
         */
        private String title;
        private String url;
        private String litpic;
        /**
         * Stored and returned as is, with no processing in this class.
         */
        private String jmjj;
        private String jianjie;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLitpic() {
            return litpic;
        }

        public void setLitpic(String litpic) {
            this.litpic = litpic;
        }

        public String getJmjj() {
            return jmjj;
        }

        public void setJmjj(String jmjj) {
            this.jmjj = jmjj;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
