/*
 * Binds each @Bind-annotated field of AnliWeb_Activity to its view in the inflated layout, and
 * clears those fields again later. ButterKnife.bind(activity) reaches this class through its
 * $$ViewBinder name and calls bind. bind looks up each id through the Finder, casts the view to
 * the field's declared type and stores it on the target. unbind later sets the same fields back to
 * null. bind must run after the layout is set, because every lookup is required.
 */
package tj.hospital.bj.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calrilor.pullrefreshview.view.PullableScrollView;

import tj.hospital.R;

/**
 * T is bounded by AnliWeb_Activity, so the same binder serves that activity and any subclass of
 * it. The Finder passed to bind decides how the source object is searched for ids.
 */
public class AnliWeb_Activity$$ViewBinder<T extends AnliWeb_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout. A missing view therefore stops binding at that lookup instead of leaving a null
    // field behind. The quoted text is used only in that error message.
    view = finder.findRequiredView(source, R.id.web_puallscrollview, "field 'puallscrollview'");
    // castView converts the generic View to the field's declared type, here PullableScrollView. A
    // layout view of another class fails at this point, again naming the field in the message.
    target.puallscrollview = finder.castView(view, R.id.web_puallscrollview, "field 'puallscrollview'");
    view = finder.findRequiredView(source, R.id.web_lyid, "field 'web_ly'");
    target.web_ly = finder.castView(view, R.id.web_lyid, "field 'web_ly'");
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'head_text'");
    target.head_text = finder.castView(view, R.id.head_text_name, "field 'head_text'");
    // The plain and _sec ids are separate views. news_RecyclerView and news_more take the
    // unsuffixed ids, while yh_RecyclerView and yh_more take the _sec ones, and the activity fills
    // the two lists with different data.
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid, "field 'news_RecyclerView'");
    target.news_RecyclerView = finder.castView(view, R.id.include_listview_recy_listid, "field 'news_RecyclerView'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_sec, "field 'yh_RecyclerView'");
    target.yh_RecyclerView = finder.castView(view, R.id.include_listview_recy_listid_sec, "field 'yh_RecyclerView'");
    view = finder.findRequiredView(source, R.id.include_yy_spinner, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_yy_spinner, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.web_recyclerView, "field 'web_recyclerView'");
    target.web_recyclerView = finder.castView(view, R.id.web_recyclerView, "field 'web_recyclerView'");
    view = finder.findRequiredView(source, R.id.view_youhui_web, "field 'view_youhui_web'");
    // view_youhui_web and view_news_web are declared as plain View, so the found view is stored
    // without a cast. The activity only toggles their visibility.
    target.view_youhui_web = view;
    view = finder.findRequiredView(source, R.id.view_news_web, "field 'view_news_web'");
    target.view_news_web = view;
    view = finder.findRequiredView(source, R.id.include_vp_banner, "field 'include_vp_banner'");
    target.include_vp_banner = finder.castView(view, R.id.include_vp_banner, "field 'include_vp_banner'");
    view = finder.findRequiredView(source, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    target.Recy_botmGridview = finder.castView(view, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    view = finder.findRequiredView(source, R.id.include_listview_more, "field 'news_more'");
    target.news_more = finder.castView(view, R.id.include_listview_more, "field 'news_more'");
    view = finder.findRequiredView(source, R.id.include_listview_more_sec, "field 'yh_more'");
    target.yh_more = finder.castView(view, R.id.include_listview_more_sec, "field 'yh_more'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle, "field 'news_head'");
    target.news_head = finder.castView(view, R.id.include_listview_headtitle, "field 'news_head'");
    // The three include_mzixun fields have different types (Button, ImageButton and TextView), so
    // each castView checks against its own type.
    view = finder.findRequiredView(source, R.id.include_mzixun1, "field 'include_mzixun1'");
    target.include_mzixun1 = finder.castView(view, R.id.include_mzixun1, "field 'include_mzixun1'");
    view = finder.findRequiredView(source, R.id.include_mzixun2, "field 'include_mzixun2'");
    target.include_mzixun2 = finder.castView(view, R.id.include_mzixun2, "field 'include_mzixun2'");
    view = finder.findRequiredView(source, R.id.include_mzixun3, "field 'include_mzixun3'");
    target.include_mzixun3 = finder.castView(view, R.id.include_mzixun3, "field 'include_mzixun3'");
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
    view = finder.findRequiredView(source, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    target.include_yuyue_headright = finder.castView(view, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.web_next, "field 'web_next'");
    target.web_next = finder.castView(view, R.id.web_next, "field 'web_next'");
    view = finder.findRequiredView(source, R.id.web_last, "field 'web_last'");
    target.web_last = finder.castView(view, R.id.web_last, "field 'web_last'");
    // include_yy_web is the WebView the activity hands to setting_web. The article WebViews are
    // created in code and are not bound here.
    view = finder.findRequiredView(source, R.id.include_yy_web, "field 'include_yy_web'");
    target.include_yy_web = finder.castView(view, R.id.include_yy_web, "field 'include_yy_web'");
  }

  /**
   * Nulls all 27 fields that bind assigns, in the same order, so the activity holds no view
   * references afterwards. Any use of a bound field after this call sees null.
   */
  @Override public void unbind(T target) {
    target.puallscrollview = null;
    target.web_ly = null;
    target.head_text = null;
    target.news_RecyclerView = null;
    target.yh_RecyclerView = null;
    target.spinner_ks = null;
    target.web_recyclerView = null;
    target.view_youhui_web = null;
    target.view_news_web = null;
    target.include_vp_banner = null;
    target.Recy_botmGridview = null;
    target.news_more = null;
    target.yh_more = null;
    target.news_head = null;
    target.include_mzixun1 = null;
    target.include_mzixun2 = null;
    target.include_mzixun3 = null;
    target.user_yuyue_name = null;
    target.user_yuyue_tel = null;
    target.user_yuyue_time = null;
    target.include_yy_submit = null;
    target.include_yy_clear = null;
    target.include_yuyue_headright = null;
    target.searchEditText = null;
    target.web_next = null;
    target.web_last = null;
    target.include_yy_web = null;
  }
}
