/*
 * Connects the fields of Xmzd_Activity to the views of its inflated layout and later lets go of
 * them. bind walks a fixed list of resource ids: for each one it asks the Finder for the view in
 * source, checks that it exists, casts it to the type of the matching field and stores it on
 * target. unbind sets the same fields back to null. The two methods must stay in step, so a field
 * added to bind needs a matching line in unbind. bind must run after the layout is set, because
 * every lookup searches views that already exist.
 */
package tj.hospital.bj.activity;

import android.view.View;

import butterknife.ButterKnife;

import tj.hospital.R;

// Generated code from Butter Knife. Do not modify!
public class Xmzd_Activity$$ViewBinder<T extends tj.hospital.bj.activity.Xmzd_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is the activity whose fields get filled; when an activity binds itself, source is that
   * same activity, so the lookups search its content view. Fields are assigned in the order
   * listed. The first id that cannot be found stops the method with an exception, and every field
   * after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds each found view only until that view is cast
    // and stored.
    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field,
    // so the error message points at the field that failed.
    view = finder.findRequiredView(source, R.id.xmzd_puallscrollview, "field 'pullableScrollView'");
    // castView casts to the declared type of target.pullableScrollView, inferred from the
    // assignment, and reports the same field name if the view has a different class.
    target.pullableScrollView = finder.castView(view, R.id.xmzd_puallscrollview, "field 'pullableScrollView'");
    view = finder.findRequiredView(source, R.id.xmzd_title, "field 'xmzdTitle'");
    target.xmzdTitle = finder.castView(view, R.id.xmzd_title, "field 'xmzdTitle'");
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'head_text_name'");
    target.head_text_name = finder.castView(view, R.id.head_text_name, "field 'head_text_name'");
    view = finder.findRequiredView(source, R.id.xmzd_yb_textview, "field 'yb_textview'");
    target.yb_textview = finder.castView(view, R.id.xmzd_yb_textview, "field 'yb_textview'");
    view = finder.findRequiredView(source, R.id.xmzd_yb_recyclerView, "field 'yb_recyclerView'");
    target.yb_recyclerView = finder.castView(view, R.id.xmzd_yb_recyclerView, "field 'yb_recyclerView'");
    view = finder.findRequiredView(source, R.id.xmzd_jiage_recyclerView, "field 'jiage_recyclerView'");
    target.jiage_recyclerView = finder.castView(view, R.id.xmzd_jiage_recyclerView, "field 'jiage_recyclerView'");
    // view_jiage_xmzd is declared as a plain View, so the found view is stored without a cast; the
    // other view_* fields below are handled the same way.
    view = finder.findRequiredView(source, R.id.view_jiage_xmzd, "field 'view_jiage_xmzd'");
    target.view_jiage_xmzd = view;
    view = finder.findRequiredView(source, R.id.xmzd_img, "field 'xmzd_img'");
    target.xmzd_img = finder.castView(view, R.id.xmzd_img, "field 'xmzd_img'");
    // Field names in this block do not repeat the id names: xmzd_xmxq_item_text1 to text4 go to
    // zzwh_text1, dfrq_text2, bybl_text3 and jczd_text4. Renaming either side means editing the
    // id, the field and the quoted name together.
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_item_text1, "field 'zzwh_text1'");
    target.zzwh_text1 = finder.castView(view, R.id.xmzd_xmxq_item_text1, "field 'zzwh_text1'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_item_text2, "field 'dfrq_text2'");
    target.dfrq_text2 = finder.castView(view, R.id.xmzd_xmxq_item_text2, "field 'dfrq_text2'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_item_text3, "field 'bybl_text3'");
    target.bybl_text3 = finder.castView(view, R.id.xmzd_xmxq_item_text3, "field 'bybl_text3'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_item_text4, "field 'jczd_text4'");
    target.jczd_text4 = finder.castView(view, R.id.xmzd_xmxq_item_text4, "field 'jczd_text4'");
    // The four row layouts and three divider images of this block are bound apart from their
    // texts, so the activity can show or hide a row together with its divider.
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_ly1, "field 'xmzd_xmxq_ly1'");
    target.xmzd_xmxq_ly1 = finder.castView(view, R.id.xmzd_xmxq_ly1, "field 'xmzd_xmxq_ly1'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_ly2, "field 'xmzd_xmxq_ly2'");
    target.xmzd_xmxq_ly2 = finder.castView(view, R.id.xmzd_xmxq_ly2, "field 'xmzd_xmxq_ly2'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_ly3, "field 'xmzd_xmxq_ly3'");
    target.xmzd_xmxq_ly3 = finder.castView(view, R.id.xmzd_xmxq_ly3, "field 'xmzd_xmxq_ly3'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq_ly4, "field 'xmzd_xmxq_ly4'");
    target.xmzd_xmxq_ly4 = finder.castView(view, R.id.xmzd_xmxq_ly4, "field 'xmzd_xmxq_ly4'");
    view = finder.findRequiredView(source, R.id.xmxq_xuline1, "field 'xmxq_xuline1'");
    target.xmxq_xuline1 = finder.castView(view, R.id.xmxq_xuline1, "field 'xmxq_xuline1'");
    view = finder.findRequiredView(source, R.id.xmxq_xuline2, "field 'xmxq_xuline2'");
    target.xmxq_xuline2 = finder.castView(view, R.id.xmxq_xuline2, "field 'xmxq_xuline2'");
    view = finder.findRequiredView(source, R.id.xmxq_xuline3, "field 'xmxq_xuline3'");
    target.xmxq_xuline3 = finder.castView(view, R.id.xmxq_xuline3, "field 'xmxq_xuline3'");
    // xmzd_more_xmxq is the toggle whose own label the activity reads to decide whether to expand
    // or collapse the first detail block.
    view = finder.findRequiredView(source, R.id.xmzd_more_xmxq, "field 'xmzd_more_xmxq'");
    target.xmzd_more_xmxq = finder.castView(view, R.id.xmzd_more_xmxq, "field 'xmzd_more_xmxq'");
    // include_yy_web is bound as a WebView; the activity hands it to setting_web once detail data
    // arrives.
    view = finder.findRequiredView(source, R.id.include_yy_web, "field 'include_yy_web'");
    target.include_yy_web = finder.castView(view, R.id.include_yy_web, "field 'include_yy_web'");

    // The second detail block mirrors the first one: xmzd_xmxq2_item_text1 to text4 go to
    // zljs_text1, jsyh_text2, zllc_text3 and zlzq_text4. Its rows, dividers and its own toggle,
    // xmzd_more_xmxq2, follow.
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_item_text1, "field 'zljs_text1'");
    target.zljs_text1 = finder.castView(view, R.id.xmzd_xmxq2_item_text1, "field 'zljs_text1'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_item_text2, "field 'jsyh_text2'");
    target.jsyh_text2 = finder.castView(view, R.id.xmzd_xmxq2_item_text2, "field 'jsyh_text2'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_item_text3, "field 'zllc_text3'");
    target.zllc_text3 = finder.castView(view, R.id.xmzd_xmxq2_item_text3, "field 'zllc_text3'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_item_text4, "field 'zlzq_text4'");
    target.zlzq_text4 = finder.castView(view, R.id.xmzd_xmxq2_item_text4, "field 'zlzq_text4'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_ly1, "field 'xmzd_xmxq2_ly1'");
    target.xmzd_xmxq2_ly1 = finder.castView(view, R.id.xmzd_xmxq2_ly1, "field 'xmzd_xmxq2_ly1'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_ly2, "field 'xmzd_xmxq2_ly2'");
    target.xmzd_xmxq2_ly2 = finder.castView(view, R.id.xmzd_xmxq2_ly2, "field 'xmzd_xmxq2_ly2'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_ly3, "field 'xmzd_xmxq2_ly3'");
    target.xmzd_xmxq2_ly3 = finder.castView(view, R.id.xmzd_xmxq2_ly3, "field 'xmzd_xmxq2_ly3'");
    view = finder.findRequiredView(source, R.id.xmzd_xmxq2_ly4, "field 'xmzd_xmxq2_ly4'");
    target.xmzd_xmxq2_ly4 = finder.castView(view, R.id.xmzd_xmxq2_ly4, "field 'xmzd_xmxq2_ly4'");
    view = finder.findRequiredView(source, R.id.xmxq2_xuline1, "field 'xmxq2_xuline1'");
    target.xmxq2_xuline1 = finder.castView(view, R.id.xmxq2_xuline1, "field 'xmxq2_xuline1'");
    view = finder.findRequiredView(source, R.id.xmxq2_xuline2, "field 'xmxq2_xuline2'");
    target.xmxq2_xuline2 = finder.castView(view, R.id.xmxq2_xuline2, "field 'xmxq2_xuline2'");
    view = finder.findRequiredView(source, R.id.xmxq2_xuline3, "field 'xmxq2_xuline3'");
    target.xmxq2_xuline3 = finder.castView(view, R.id.xmxq2_xuline3, "field 'xmxq2_xuline3'");
    view = finder.findRequiredView(source, R.id.xmzd_more_xmxq2, "field 'xmzd_more_xmxq2'");
    target.xmzd_more_xmxq2 = finder.castView(view, R.id.xmzd_more_xmxq2, "field 'xmzd_more_xmxq2'");

    // The include_jiage_* ids are stored under xmzd_jiage and xmzd_guanzhu, again with names that
    // do not follow the ids.
    view = finder.findRequiredView(source, R.id.include_jiage_jiage, "field 'xmzd_jiage'");
    target.xmzd_jiage = finder.castView(view, R.id.include_jiage_jiage, "field 'xmzd_jiage'");
    view = finder.findRequiredView(source, R.id.include_jiage_guanzhu, "field 'xmzd_guanzhu'");
    target.xmzd_guanzhu = finder.castView(view, R.id.include_jiage_guanzhu, "field 'xmzd_guanzhu'");
    // These two pagers, and include_xmzd_fvp further down, are cast to the support ViewPager type
    // declared in the activity; a layout that used another pager class would fail here at bind
    // time.
    view = finder.findRequiredView(source, R.id.viewpager_zhuanjia, "field 'viewpager_zhuanjia'");
    target.viewpager_zhuanjia = finder.castView(view, R.id.viewpager_zhuanjia, "field 'viewpager_zhuanjia'");
    view = finder.findRequiredView(source, R.id.viewpager_zlxg, "field 'viewpager_zlxg'");
    target.viewpager_zlxg = finder.castView(view, R.id.viewpager_zlxg, "field 'viewpager_zlxg'");
    view = finder.findRequiredView(source, R.id.view_zlxg_xmzd, "field 'view_zlxg_xmzd'");
    target.view_zlxg_xmzd = view;
    view = finder.findRequiredView(source, R.id.zlxg_item_more, "field 'zlxg_item_more'");
    target.zlxg_item_more = finder.castView(view, R.id.zlxg_item_more, "field 'zlxg_item_more'");
    view = finder.findRequiredView(source, R.id.view_yh_xmzd, "field 'view_yh_xmzd'");
    target.view_yh_xmzd = view;
    view = finder.findRequiredView(source, R.id.view_zj_xmzd, "field 'view_zj_xmzd'");
    target.view_zj_xmzd = view;
    view = finder.findRequiredView(source, R.id.view_xm_xmzd, "field 'view_xm_xmzd'");
    target.view_xm_xmzd = view;
    view = finder.findRequiredView(source, R.id.view_news_xmzd, "field 'view_news_xmzd'");
    target.view_news_xmzd = view;
    // The three list ids share a prefix and differ only by suffix: the _sec id goes to
    // yh_recyclerView, the _three id to xm_recyclerView, and the id with no suffix to
    // news_recyclerView. The head-title and more ids below are paired by the same suffixes, so
    // match them by suffix and not by field name.
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_sec, "field 'yh_recyclerView'");
    target.yh_recyclerView = finder.castView(view, R.id.include_listview_recy_listid_sec, "field 'yh_recyclerView'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_three, "field 'xm_recyclerView'");
    target.xm_recyclerView = finder.castView(view, R.id.include_listview_recy_listid_three, "field 'xm_recyclerView'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid, "field 'news_recyclerView'");
    target.news_recyclerView = finder.castView(view, R.id.include_listview_recy_listid, "field 'news_recyclerView'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle_three, "field 'xm_head_title'");
    target.xm_head_title = finder.castView(view, R.id.include_listview_headtitle_three, "field 'xm_head_title'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle, "field 'news_head_title'");
    target.news_head_title = finder.castView(view, R.id.include_listview_headtitle, "field 'news_head_title'");
    view = finder.findRequiredView(source, R.id.include_listview_more_three, "field 'xm_more'");
    target.xm_more = finder.castView(view, R.id.include_listview_more_three, "field 'xm_more'");
    view = finder.findRequiredView(source, R.id.include_xmzd_e, "field 'include_xmzd_e'");
    target.include_xmzd_e = finder.castView(view, R.id.include_xmzd_e, "field 'include_xmzd_e'");
    view = finder.findRequiredView(source, R.id.include_xmzd_f, "field 'include_xmzd_f'");
    target.include_xmzd_f = finder.castView(view, R.id.include_xmzd_f, "field 'include_xmzd_f'");
    view = finder.findRequiredView(source, R.id.include_xmzd_g, "field 'include_xmzd_g'");
    target.include_xmzd_g = finder.castView(view, R.id.include_xmzd_g, "field 'include_xmzd_g'");
    // include_bottom_recyid is stored under Recy_botmGridview, keeping the capitalised name the
    // activity declares.
    view = finder.findRequiredView(source, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    target.Recy_botmGridview = finder.castView(view, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    view = finder.findRequiredView(source, R.id.include_xmzd_fvp, "field 'include_xmzd_fvp'");
    target.include_xmzd_fvp = finder.castView(view, R.id.include_xmzd_fvp, "field 'include_xmzd_fvp'");
    view = finder.findRequiredView(source, R.id.view_zlhj_item, "field 'view_zlhj_item'");
    target.view_zlhj_item = view;
    view = finder.findRequiredView(source, R.id.xmzd_jiage_more, "field 'xmzd_jiage_more'");
    target.xmzd_jiage_more = finder.castView(view, R.id.xmzd_jiage_more, "field 'xmzd_jiage_more'");
    // include_yy_spinner becomes spinner_ks, whose selected item the activity reads when it checks
    // the booking form.
    view = finder.findRequiredView(source, R.id.include_yy_spinner, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_yy_spinner, "field 'spinner_ks'");
    //查看更多
    view = finder.findRequiredView(source, R.id.include_listview_more, "field 'news_more'");
    target.news_more = finder.castView(view, R.id.include_listview_more, "field 'news_more'");
    // The _sec more id is stored as youhui_more. zhuanjia_item_more, which has no include_ prefix,
    // becomes zj_more.
    view = finder.findRequiredView(source, R.id.include_listview_more_sec, "field 'youhui_more'");
    target.youhui_more = finder.castView(view, R.id.include_listview_more_sec, "field 'youhui_more'");
    view = finder.findRequiredView(source, R.id.zhuanjia_item_more, "field 'zj_more'");
    target.zj_more = finder.castView(view, R.id.zhuanjia_item_more, "field 'zj_more'");

    // include_mzixun1 to 3 are cast to three different types (Button, ImageButton and TextView),
    // matching each declared field type; changing their view classes in the layout would break
    // these casts.
    view = finder.findRequiredView(source, R.id.include_mzixun1, "field 'include_mzixun1'");
    target.include_mzixun1 = finder.castView(view, R.id.include_mzixun1, "field 'include_mzixun1'");
    view = finder.findRequiredView(source, R.id.include_mzixun2, "field 'include_mzixun2'");
    target.include_mzixun2 = finder.castView(view, R.id.include_mzixun2, "field 'include_mzixun2'");
    view = finder.findRequiredView(source, R.id.include_mzixun3, "field 'include_mzixun3'");
    target.include_mzixun3 = finder.castView(view, R.id.include_mzixun3, "field 'include_mzixun3'");

    // The include_yy_name, _tel and _time ids become user_yuyue_name, user_yuyue_tel and
    // user_yuyue_time, whose text the activity's form handling reads.
    view = finder.findRequiredView(source, R.id.include_yy_name, "field 'user_yuyue_name'");
    target.user_yuyue_name = finder.castView(view, R.id.include_yy_name, "field 'user_yuyue_name'");
    view = finder.findRequiredView(source, R.id.include_yy_tel, "field 'user_yuyue_tel'");
    target.user_yuyue_tel = finder.castView(view, R.id.include_yy_tel, "field 'user_yuyue_tel'");
    view = finder.findRequiredView(source, R.id.include_yy_time, "field 'user_yuyue_time'");
    target.user_yuyue_time = finder.castView(view, R.id.include_yy_time, "field 'user_yuyue_time'");
    view = finder.findRequiredView(source, R.id.include_yy_submit, "field 'include_yy_submit'");
    target.include_yy_submit = finder.castView(view, R.id.include_yy_submit, "field 'include_yy_submit'");
    view = finder.findRequiredView(source, R.id.include_yy_clear, "field 'include_yy_clear'");
    target.include_yy_clear = finder.castView(view, R.id.include_yy_clear, "field 'include_yy_clear'");
    // The include_zhuanjia_btntel and _btnzixun ids go to the camel-case fields
    // includeZhuanjiaBtntel and includeZhuanjiaBtnzixun.
    view = finder.findRequiredView(source, R.id.include_zhuanjia_btntel, "field 'includeZhuanjiaBtntel'");
    target.includeZhuanjiaBtntel = finder.castView(view, R.id.include_zhuanjia_btntel, "field 'includeZhuanjiaBtntel'");
    view = finder.findRequiredView(source, R.id.include_zhuanjia_btnzixun, "field 'includeZhuanjiaBtnzixun'");
    target.includeZhuanjiaBtnzixun = finder.castView(view, R.id.include_zhuanjia_btnzixun, "field 'includeZhuanjiaBtnzixun'");

    // include_zhuanjia_hly is bound even though the activity hides it right after binding; it must
    // still exist in the layout, or bind fails.
    view = finder.findRequiredView(source, R.id.include_zhuanjia_hly, "field 'include_zhuanjia_hly'");
    target.include_zhuanjia_hly = finder.castView(view, R.id.include_zhuanjia_hly, "field 'include_zhuanjia_hly'");
    view = finder.findRequiredView(source, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    target.include_yuyue_headright = finder.castView(view, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
  }

  /**
   * Sets to null every field that bind assigned, in the same grouping, so target no longer refers
   * to its views. It only writes target's fields and never touches the views, so a second call
   * just sets them to null again.
   */
  @Override public void unbind(T target) {
    target.pullableScrollView = null;
    target.xmzdTitle = null;
    target.head_text_name = null;
    target.yb_textview = null;
    target.yb_recyclerView = null;
    target.jiage_recyclerView = null;
    target.view_jiage_xmzd = null;
    target.xmzd_img = null;

    // Fields of the first detail block, matching the lookups that start with zzwh_text1 in bind.
    target.zzwh_text1 = null;
    target.dfrq_text2 = null;
    target.bybl_text3 = null;
    target.jczd_text4 = null;
    target.xmzd_xmxq_ly1 = null;
    target.xmzd_xmxq_ly2 = null;
    target.xmzd_xmxq_ly3 = null;
    target.xmzd_xmxq_ly4 = null;
    target.xmxq_xuline1 = null;
    target.xmxq_xuline2 = null;
    target.xmxq_xuline3 = null;
    target.xmzd_more_xmxq = null;
    target.include_yy_web = null;


    // Fields of the second detail block, starting from zljs_text1.
    target.zljs_text1 = null;
    target.jsyh_text2 = null;
    target.zllc_text3 = null;
    target.zlzq_text4 = null;
    target.xmzd_xmxq2_ly1 = null;
    target.xmzd_xmxq2_ly2 = null;
    target.xmzd_xmxq2_ly3 = null;
    target.xmzd_xmxq2_ly4 = null;
    target.xmxq2_xuline1 = null;
    target.xmxq2_xuline2 = null;
    target.xmxq2_xuline3 = null;
    target.xmzd_more_xmxq2 = null;

    // Pagers, section containers, lists, titles and the more-buttons, in the order bind set them.
    target.xmzd_jiage = null;
    target.xmzd_guanzhu = null;
    target.viewpager_zhuanjia = null;
    target.viewpager_zlxg = null;
    target.view_zlxg_xmzd = null;
    target.zlxg_item_more = null;
    target.view_yh_xmzd = null;
    target.view_zj_xmzd = null;
    target.view_xm_xmzd = null;
    target.view_news_xmzd = null;
    target.yh_recyclerView = null;
    target.xm_recyclerView = null;
    target.news_recyclerView = null;
    target.xm_head_title = null;
    target.news_head_title = null;
    target.xm_more = null;
    target.include_xmzd_e = null;
    target.include_xmzd_f = null;
    target.include_xmzd_g = null;
    target.Recy_botmGridview = null;
    target.include_xmzd_fvp = null;
    target.view_zlhj_item = null;
    target.xmzd_jiage_more = null;
    target.spinner_ks = null;
    target.news_more = null;
    target.youhui_more = null;
    target.zj_more = null;
    target.include_mzixun1 = null;
    target.include_mzixun2 = null;
    target.include_mzixun3 = null;

    // Booking form and specialist buttons. A field added to bind without a line here would keep
    // its view referenced after unbind.
    target.user_yuyue_name = null;
    target.user_yuyue_tel = null;
    target.user_yuyue_time = null;
    target.include_yy_submit = null;
    target.include_yy_clear = null;
    target.includeZhuanjiaBtntel = null;
    target.includeZhuanjiaBtnzixun = null;
    target.include_zhuanjia_hly = null;
    target.include_yuyue_headright = null;
  }
}
