/*
 * Callbacks for an expert screen: loading and error states, and delivery of the fetched Zhuanjia
 * content.
 */
package tj.hospital.bj.Iview;

import tj.hospital.bj.bean.Zhuanjia;

public interface IZhuanjiaView {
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
     * 专家内容
     */
    public void setZhuanjia(Zhuanjia zhuanjialist);
}
