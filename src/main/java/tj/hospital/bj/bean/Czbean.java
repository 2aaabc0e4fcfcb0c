/*
 * Holds a list of nested ZjlbBean records, and each record carries five String fields behind plain
 * getters and setters. Neither class checks or converts any value, so a field that was never set
 * reads as null.
 */
package tj.hospital.bj.bean;

import java.util.List;

/*拆字案例*/
public class Czbean {

    private List<ZjlbBean> zjlb;

    public List<ZjlbBean> getZjlb() {
        return zjlb;
    }

    public void setZjlb(List<ZjlbBean> zjlb) {
        this.zjlb = zjlb;
    }

    /**
     * Static nested, so it can be created without an enclosing Czbean instance. Its fields are
     * independent strings with no links between them.
     */
    public static class ZjlbBean {

        private String zc;
        private String title;
        private String czsj;
        private String url;
        private String litpic;

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCzsj() {
            return czsj;
        }

        public void setCzsj(String czsj) {
            this.czsj = czsj;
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
    }
}
