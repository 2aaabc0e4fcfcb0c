/*
 * Wraps one NewsList list, jslist, with a getter and setter and no other logic.
 */
package tj.hospital.bj.bean;

import java.util.List;

public class JieShaoBean {

    private List<NewsList> jslist;

    public List<NewsList> getJslist() {
        return jslist;
    }

    public void setJslist(List<NewsList> jslist) {
        this.jslist = jslist;
    }

}
