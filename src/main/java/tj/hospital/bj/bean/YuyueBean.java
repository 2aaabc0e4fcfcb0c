/*
 * Result of a booking or follow request, with both fields as strings.
 */
package tj.hospital.bj.bean;

/*预约/关注结果：status 为 "1" 成功，"-1" 已存在，其它失败；msg 为提示文字*/
public class YuyueBean {

    /**
     * Compared as text, so "1" and "-1" must match exactly.
     */
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
