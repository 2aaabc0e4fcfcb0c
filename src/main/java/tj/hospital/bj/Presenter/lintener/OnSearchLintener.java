/*
 * One listener serves hot words and four related-result searches. Each search kind has its own
 * success method and typed bean, while a single onError is shared by all of them.
 */
package tj.hospital.bj.Presenter.lintener;

import tj.hospital.bj.bean.Hotkey;
import tj.hospital.bj.bean.Xgwz;
import tj.hospital.bj.bean.Xgxm;
import tj.hospital.bj.bean.Xgyh;
import tj.hospital.bj.bean.Xgzj;

/**
 * 搜索请求的回调：热词与四类相关结果各有一个成功回调
 */
public interface OnSearchLintener {

    void onHotSuccess(Hotkey hotkey);

    void onSuccess_xgxm(Xgxm xgxm);

    void onSuccess_xgzj(Xgzj xgzj);

    void onSuccess_xgwz(Xgwz xgwz);

    void onSuccess_xgyh(Xgyh xgyh);

    void onError();
}
