/*
 * Copies views from an inflated layout into the matching fields of a Search_Activity, and clears
 * those fields again. bind runs one pattern per field: it looks the id up in source, casts it to
 * the field's declared type when that type is narrower than View, and assigns it. unbind sets the
 * same fields back to null, so the activity holds no views after teardown. Search_Activity reaches
 * this class through its ButterKnife.bind(this) call in initWidget, which must come after
 * setContentView so that the ids exist.
 */
package tj.hospital.bj.activity;

import android.view.View;

import butterknife.ButterKnife;

import tj.hospital.R;

/**
 * Generic over the activity type, so subclasses of Search_Activity can be bound with the same
 * code. It writes the target's fields directly, so those fields must stay non-private and keep the
 * names used here.
 */
public class Search_Activity$$ViewBinder<T extends tj.hospital.bj.activity.Search_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, the activity itself in the ButterKnife.bind(this) case.
   * Every lookup here is required, so a layout that lacks any one of these ids makes bind fail at
   * the first missing id instead of leaving a null field. The quoted string only names the field
   * in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView turns the found View into the field type, EditText here; a layout that uses another
    // widget class for this id fails at this step.
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.include_listview_hotsearch, "field 'Recy_hot'");
    target.Recy_hot = finder.castView(view, R.id.include_listview_hotsearch, "field 'Recy_hot'");
    // The section containers are plain View fields, so the found view is assigned without
    // castView; Search_Activity only switches their visibility.
    view = finder.findRequiredView(source, R.id.view_news_ser, "field 'view_news_ser'");
    target.view_news_ser = view;
    view = finder.findRequiredView(source, R.id.view_yh_ser, "field 'view_yh_ser'");
    target.view_yh_ser = view;
    view = finder.findRequiredView(source, R.id.view_zj_ser, "field 'view_zj_ser'");
    target.view_zj_ser = view;
    view = finder.findRequiredView(source, R.id.view_hot_ser, "field 'view_hot_ser'");
    target.view_hot_ser = view;
    view = finder.findRequiredView(source, R.id.view_xm_ser, "field 'view_xm_ser'");
    target.view_xm_ser = view;
    view = finder.findRequiredView(source, R.id.view_yuyue_ser, "field 'view_yuyue_ser'");
    target.view_yuyue_ser = view;
    view = finder.findRequiredView(source, R.id.view_bottom_ser, "field 'view_bottom_ser'");
    target.view_bottom_ser = view;
    // The spinner is read through getSelectedItem when an appointment is submitted, so this id
    // must point at a Spinner.
    view = finder.findRequiredView(source, R.id.include_yy_spinner, "field 'include_yy_spinner'");
    target.include_yy_spinner = finder.castView(view, R.id.include_yy_spinner, "field 'include_yy_spinner'");
    // The three list ids differ only by suffix: no suffix goes to recy_news, _sec to recy_youhui
    // and _three to recy_xm. Keep this pairing, because each list is filled by a different result
    // callback.
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid, "field 'recy_news'");
    target.recy_news = finder.castView(view, R.id.include_listview_recy_listid, "field 'recy_news'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_sec, "field 'recy_youhui'");
    target.recy_youhui = finder.castView(view, R.id.include_listview_recy_listid_sec, "field 'recy_youhui'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_three, "field 'recy_xm'");
    target.recy_xm = finder.castView(view, R.id.include_listview_recy_listid_three, "field 'recy_xm'");
    view = finder.findRequiredView(source, R.id.include_listview_more, "field 'include_listview_more'");
    target.include_listview_more = finder.castView(view, R.id.include_listview_more, "field 'include_listview_more'");
    view = finder.findRequiredView(source, R.id.include_listview_more_sec, "field 'include_listview_more_sec'");
    target.include_listview_more_sec = finder.castView(view, R.id.include_listview_more_sec, "field 'include_listview_more_sec'");
    // Header ids and field names do not line up by suffix: include_listview_headright fills
    // yh_right, _sec fills xm_right and _three fills news_right. Search_Activity's onClick
    // switches on these ids, not on field names.
    view = finder.findRequiredView(source, R.id.include_listview_headright, "field 'yh_right'");
    target.yh_right = finder.castView(view, R.id.include_listview_headright, "field 'yh_right'");
    view = finder.findRequiredView(source, R.id.include_listview_headright_sec, "field 'xm_right'");
    target.xm_right = finder.castView(view, R.id.include_listview_headright_sec, "field 'xm_right'");
    view = finder.findRequiredView(source, R.id.include_listview_headright_three, "field 'news_right'");
    target.news_right = finder.castView(view, R.id.include_listview_headright_three, "field 'news_right'");
    view = finder.findRequiredView(source, R.id.viewpager_zhuanjia, "field 'viewpager_zhuanjia'");
    target.viewpager_zhuanjia = finder.castView(view, R.id.viewpager_zhuanjia, "field 'viewpager_zhuanjia'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle, "field 'news_head'");
    target.news_head = finder.castView(view, R.id.include_listview_headtitle, "field 'news_head'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle_sec, "field 'yh_head'");
    target.yh_head = finder.castView(view, R.id.include_listview_headtitle_sec, "field 'yh_head'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle_three, "field 'xm_head'");
    target.xm_head = finder.castView(view, R.id.include_listview_headtitle_three, "field 'xm_head'");
    view = finder.findRequiredView(source, R.id.include_vp_text, "field 'zj_head'");
    target.zj_head = finder.castView(view, R.id.include_vp_text, "field 'zj_head'");
    view = finder.findRequiredView(source, R.id.include_vp_headright, "field 'zj_more'");
    target.zj_more = finder.castView(view, R.id.include_vp_headright, "field 'zj_more'");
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
    view = finder.findRequiredView(source, R.id.include_zhuanjia_btnzixun, "field 'include_zhuanjia_btnzixun'");
    target.include_zhuanjia_btnzixun = finder.castView(view, R.id.include_zhuanjia_btnzixun, "field 'include_zhuanjia_btnzixun'");
    view = finder.findRequiredView(source, R.id.include_zhuanjia_btntel, "field 'include_zhuanjia_btntel'");
    target.include_zhuanjia_btntel = finder.castView(view, R.id.include_zhuanjia_btntel, "field 'include_zhuanjia_btntel'");
    // head_text_name fills head, whose text init sets to the page title.
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'head'");
    target.head = finder.castView(view, R.id.head_text_name, "field 'head'");
    view = finder.findRequiredView(source, R.id.zhuanjia_item_more, "field 'zhuanjia_item_more'");
    target.zhuanjia_item_more = finder.castView(view, R.id.zhuanjia_item_more, "field 'zhuanjia_item_more'");
    view = finder.findRequiredView(source, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    target.include_yuyue_headright = finder.castView(view, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    // The last lookup fills the WebView that the activity passes to setting_web each time a search
    // runs.
    view = finder.findRequiredView(source, R.id.include_yy_web, "field 'include_yy_web'");
    target.include_yy_web = finder.castView(view, R.id.include_yy_web, "field 'include_yy_web'");
  }

  /**
   * Mirrors bind field for field; a field added to bind without a matching line here keeps its
   * view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.searchEditText = null;
    target.Recy_hot = null;
    target.view_news_ser = null;
    target.view_yh_ser = null;
    target.view_zj_ser = null;
    target.view_hot_ser = null;
    target.view_xm_ser = null;
    target.view_yuyue_ser = null;
    target.view_bottom_ser = null;
    target.include_yy_spinner = null;
    target.recy_news = null;
    target.recy_youhui = null;
    target.recy_xm = null;
    target.include_listview_more = null;
    target.include_listview_more_sec = null;
    target.yh_right = null;
    target.xm_right = null;
    target.news_right = null;
    target.viewpager_zhuanjia = null;
    target.news_head = null;
    target.yh_head = null;
    target.xm_head = null;
    target.zj_head = null;
    target.zj_more = null;
    target.user_yuyue_name = null;
    target.user_yuyue_tel = null;
    target.user_yuyue_time = null;
    target.include_yy_submit = null;
    target.include_yy_clear = null;
    target.include_zhuanjia_btnzixun = null;
    target.include_zhuanjia_btntel = null;
    target.head = null;
    target.zhuanjia_item_more = null;
    target.include_yuyue_headright = null;
    target.include_yy_web = null;
  }
}
