/*
 * Callbacks for a search screen: loading and error states, hot keywords delivered as a Hotkey, and
 * four result setters. Each setter takes its own bean type, Xgxm, Xgzj, Xgwz or Xgyh, so the four
 * result groups arrive through separate calls.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Hotkey;
import tj.hospital.bj.bean.Xgwz;
import tj.hospital.bj.bean.Xgxm;
import tj.hospital.bj.bean.Xgyh;
import tj.hospital.bj.bean.Xgzj;

public interface ISearchView {
    /**
     * 显示View
     */
    public void showLoading();

    /**
     * 隐藏View
     */
    public void hideLoading();

    /**
     * 错误进度
     */
    public void showError();

    /**
     * 搜索——hot内容
     */
    public void setHot(Hotkey hotkey);
    /**
     * 搜索——xgxm内容
     */
    public void setSearch_xgxm(Xgxm xgxm);
    /**
     * 搜索——xgzj内容
     */
    public void setSearch_xgzj(Xgzj xgzj);
    /**
     * 搜索——xgwz内容
     */
    public void setSearch_xgwz(Xgwz xgwz);
    /**
     * 搜索——xgyh内容
     */
    public void setSearch_xgyh(Xgyh xgyh);
}
