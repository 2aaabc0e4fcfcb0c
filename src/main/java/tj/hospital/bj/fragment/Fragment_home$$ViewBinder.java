/*
 * Connects each view field of a Fragment_home to the view with the same resource id, and later
 * lets go of those views again. bind looks up every id in the given source through the finder and
 * casts the result to the field's declared type. findRequiredView throws if an id is missing, so a
 * layout without one of these ids fails right at binding time. unbind sets the same fields back to
 * null. bind must run once the layout exists, and both methods must cover the same fields, or one
 * field would keep pointing at a view from a destroyed layout.
 */
package tj.hospital.bj.fragment;

import android.view.View;

import butterknife.ButterKnife;

import tj.hospital.R;

/**
 * Typed on T extends Fragment_home, so the same binder can fill that fragment or any subclass. It
 * writes the fields directly, which works only because the target declares them without the
 * private modifier.
 */
public class Fragment_home$$ViewBinder<T extends tj.hospital.bj.fragment.Fragment_home> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches; Fragment_home passes its inflated root view through
   * ButterKnife.bind(this, view). Each pair of calls reuses the local view. The quoted field name
   * goes into the error message, so a failure names the field that could not be filled. castView
   * then converts to the field's type, so a layout change that swaps a view's class fails here
   * instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_gridview_id, "field 'Recy_Gridview'");
    target.Recy_Gridview = finder.castView(view, R.id.home_gridview_id, "field 'Recy_Gridview'");
    view = finder.findRequiredView(source, R.id.main_rg1_recyid, "field 'Recy_Wzlblist'");
    target.Recy_Wzlblist = finder.castView(view, R.id.main_rg1_recyid, "field 'Recy_Wzlblist'");
    view = finder.findRequiredView(source, R.id.main_rg2_recyid, "field 'Recy_Wzlblist2'");
    target.Recy_Wzlblist2 = finder.castView(view, R.id.main_rg2_recyid, "field 'Recy_Wzlblist2'");
    view = finder.findRequiredView(source, R.id.main_czinfo_recyid, "field 'Recy_czinfo'");
    target.Recy_czinfo = finder.castView(view, R.id.main_czinfo_recyid, "field 'Recy_czinfo'");
    // The field is named Recy_Youhuilist but the id is include_listview_recy_listid_sec, so
    // renaming either side means editing both this pair and the matching @Bind annotation.
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_sec, "field 'Recy_Youhuilist'");
    target.Recy_Youhuilist = finder.castView(view, R.id.include_listview_recy_listid_sec, "field 'Recy_Youhuilist'");
    view = finder.findRequiredView(source, R.id.viewpager_zhuanjia_home, "field 'Vp_zj'");
    target.Vp_zj = finder.castView(view, R.id.viewpager_zhuanjia_home, "field 'Vp_zj'");
    // home_gridview_id2 is bound to include_listview_recy_listid_four and not to an id of its own
    // name. The pairing lives only here and in the fragment's annotation.
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_four, "field 'home_gridview_id2'");
    target.home_gridview_id2 = finder.castView(view, R.id.include_listview_recy_listid_four, "field 'home_gridview_id2'");
    view = finder.findRequiredView(source, R.id.main_rg3_recyid, "field 'main_rg3_recyid'");
    target.main_rg3_recyid = finder.castView(view, R.id.main_rg3_recyid, "field 'main_rg3_recyid'");
    view = finder.findRequiredView(source, R.id.include_vp_banner, "field 'Vp_banner'");
    target.Vp_banner = finder.castView(view, R.id.include_vp_banner, "field 'Vp_banner'");
    view = finder.findRequiredView(source, R.id.main_rg1_rg, "field 'main_rg1_rg'");
    target.main_rg1_rg = finder.castView(view, R.id.main_rg1_rg, "field 'main_rg1_rg'");
    view = finder.findRequiredView(source, R.id.main_rg2_rg, "field 'main_rg2_rg'");
    target.main_rg2_rg = finder.castView(view, R.id.main_rg2_rg, "field 'main_rg2_rg'");
    view = finder.findRequiredView(source, R.id.main_rg3_rg, "field 'main_rg3_rg'");
    target.main_rg3_rg = finder.castView(view, R.id.main_rg3_rg, "field 'main_rg3_rg'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle_sec, "field 'includeListviewHeadtitleSec'");
    target.includeListviewHeadtitleSec = finder.castView(view, R.id.include_listview_headtitle_sec, "field 'includeListviewHeadtitleSec'");
    view = finder.findRequiredView(source, R.id.include_listview_headright_sec, "field 'includeListviewHeadrightSec'");
    target.includeListviewHeadrightSec = finder.castView(view, R.id.include_listview_headright_sec, "field 'includeListviewHeadrightSec'");
    view = finder.findRequiredView(source, R.id.include_yy_web, "field 'include_yy_web'");
    target.include_yy_web = finder.castView(view, R.id.include_yy_web, "field 'include_yy_web'");
    // root is cast to the PullRefreshLayout type that the fragment declares. Replacing that view
    // in the layout with another class makes this cast fail.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    // The spinner field spinner_ks takes the view with id include_yy_spinner. Several other fields
    // below also differ from their ids in the same way (youhui_more, four_more, zj_more, Header,
    // user_yuyue_*).
    view = finder.findRequiredView(source, R.id.include_yy_spinner, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_yy_spinner, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.main_yuyueweb, "field 'main_yuyueweb'");
    target.main_yuyueweb = finder.castView(view, R.id.main_yuyueweb, "field 'main_yuyueweb'");
    view = finder.findRequiredView(source, R.id.main_rg2_recyid_more, "field 'main_rg2_recyid_more'");
    target.main_rg2_recyid_more = finder.castView(view, R.id.main_rg2_recyid_more, "field 'main_rg2_recyid_more'");
    view = finder.findRequiredView(source, R.id.include_listview_more_sec, "field 'youhui_more'");
    target.youhui_more = finder.castView(view, R.id.include_listview_more_sec, "field 'youhui_more'");
    view = finder.findRequiredView(source, R.id.include_listview_more_four, "field 'four_more'");
    target.four_more = finder.castView(view, R.id.include_listview_more_four, "field 'four_more'");
    view = finder.findRequiredView(source, R.id.zhuanjia_homeitem_more, "field 'zj_more'");
    target.zj_more = finder.castView(view, R.id.zhuanjia_homeitem_more, "field 'zj_more'");
    view = finder.findRequiredView(source, R.id.include_mzixun1, "field 'include_mzixun1'");
    target.include_mzixun1 = finder.castView(view, R.id.include_mzixun1, "field 'include_mzixun1'");
    view = finder.findRequiredView(source, R.id.include_mzixun2, "field 'include_mzixun2'");
    target.include_mzixun2 = finder.castView(view, R.id.include_mzixun2, "field 'include_mzixun2'");
    view = finder.findRequiredView(source, R.id.include_mzixun3, "field 'include_mzixun3'");
    target.include_mzixun3 = finder.castView(view, R.id.include_mzixun3, "field 'include_mzixun3'");
    view = finder.findRequiredView(source, R.id.header, "field 'Header'");
    target.Header = finder.castView(view, R.id.header, "field 'Header'");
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
    view = finder.findRequiredView(source, R.id.main_rg1_recyid_more, "field 'main_rg1_recyid_more'");
    target.main_rg1_recyid_more = finder.castView(view, R.id.main_rg1_recyid_more, "field 'main_rg1_recyid_more'");
    view = finder.findRequiredView(source, R.id.main_rg3_recyid_more, "field 'main_rg3_recyid_more'");
    target.main_rg3_recyid_more = finder.castView(view, R.id.main_rg3_recyid_more, "field 'main_rg3_recyid_more'");
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.main_title_text1, "field 'main_title_text1'");
    target.main_title_text1 = finder.castView(view, R.id.main_title_text1, "field 'main_title_text1'");
    view = finder.findRequiredView(source, R.id.main_title_text2, "field 'main_title_text2'");
    target.main_title_text2 = finder.castView(view, R.id.main_title_text2, "field 'main_title_text2'");
    view = finder.findRequiredView(source, R.id.main_title_text3, "field 'main_title_text3'");
    target.main_title_text3 = finder.castView(view, R.id.main_title_text3, "field 'main_title_text3'");
    view = finder.findRequiredView(source, R.id.main_title_text4, "field 'main_title_text4'");
    target.main_title_text4 = finder.castView(view, R.id.main_title_text4, "field 'main_title_text4'");
    view = finder.findRequiredView(source, R.id.main_rg3_ly, "field 'main_rg3_ly'");
    target.main_rg3_ly = finder.castView(view, R.id.main_rg3_ly, "field 'main_rg3_ly'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order. This way the fragment holds no
   * view references between ButterKnife.unbind in its onDestroyView and the next bind. Any field
   * read during that gap returns null.
   */
  @Override public void unbind(T target) {
    target.Recy_Gridview = null;
    target.Recy_Wzlblist = null;
    target.Recy_Wzlblist2 = null;
    target.Recy_czinfo = null;
    target.Recy_Youhuilist = null;
    target.Vp_zj = null;
    target.home_gridview_id2 = null;
    target.main_rg3_recyid = null;
    target.Vp_banner = null;
    target.main_rg1_rg = null;
    target.main_rg2_rg = null;
    target.main_rg3_rg = null;
    target.includeListviewHeadtitleSec = null;
    target.includeListviewHeadrightSec = null;
    target.include_yy_web = null;
    target.root = null;
    target.spinner_ks = null;
    target.main_yuyueweb = null;
    target.main_rg2_recyid_more = null;
    target.youhui_more = null;
    target.four_more = null;
    target.zj_more = null;
    target.include_mzixun1 = null;
    target.include_mzixun2 = null;
    target.include_mzixun3 = null;
    target.Header = null;
    target.user_yuyue_name = null;
    target.user_yuyue_tel = null;
    target.user_yuyue_time = null;
    target.include_yy_submit = null;
    target.include_yy_clear = null;
    target.include_yuyue_headright = null;
    target.main_rg1_recyid_more = null;
    target.main_rg3_recyid_more = null;
    target.searchEditText = null;
    target.main_title_text1 = null;
    target.main_title_text2 = null;
    target.main_title_text3 = null;
    target.main_title_text4 = null;
    target.main_rg3_ly = null;
  }
}
