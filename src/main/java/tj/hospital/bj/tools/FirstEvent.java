package tj.hospital.bj.tools;

/**
 * EventBus 消息：各页面把自己的标题(如 "疾病项目"、"国医讲坛"、"")发给 MainActivity，
 * MainActivity.onEventMainThread 据此调整头部按钮。
 */
public class FirstEvent {

    private String mMsg;

    public FirstEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
