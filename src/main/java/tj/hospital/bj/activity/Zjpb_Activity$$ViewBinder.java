/*
 * Looks up every view that the schedule activity needs by its resource id and writes it into the
 * matching field of the target activity, then clears those fields again on unbind. Each lookup
 * goes through the Finder in two steps, finding the view in source and then casting it to the
 * field's declared type. The description string passed with each call only names the field for the
 * error that ButterKnife raises when a required view is missing or has the wrong type. bind must
 * run before the activity touches any of these fields, and unbind leaves them all null.
 */
package tj.hospital.bj.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import tj.hospital.R;

/**
 * The generic bound lets bind and unbind reach the package-private view fields of Zjpb_Activity or
 * any subclass directly.
 */
public class Zjpb_Activity$$ViewBinder<T extends Zjpb_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description is 'head_title' while the id is head_text_name, so a missing view is
        // reported under the field's name rather than the layout id.
        view = finder.findRequiredView(source, R.id.head_text_name, "field 'head_title'");
        target.head_title = finder.castView(view, R.id.head_text_name, "field 'head_title'");
        view = finder.findRequiredView(source, R.id.zj_paiban_time, "field 'zj_paiban_time'");
        target.zj_paiban_time = finder.castView(view, R.id.zj_paiban_time, "field 'zj_paiban_time'");
        view = finder.findRequiredView(source, R.id.zj_paiban_name, "field 'zj_paiban_name'");
        target.zj_paiban_name = finder.castView(view, R.id.zj_paiban_name, "field 'zj_paiban_name'");
        view = finder.findRequiredView(source, R.id.zjpd_recyid, "field 'zjpd_recyid'");
        target.zjpd_recyid = finder.castView(view, R.id.zjpd_recyid, "field 'zjpd_recyid'");
        view = finder.findRequiredView(source, R.id.zj_pb_spinner, "field 'zj_pb_spinner'");
        target.zj_pb_spinner = finder.castView(view, R.id.zj_pb_spinner, "field 'zj_pb_spinner'");
        view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
        target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
        view = finder.findRequiredView(source, R.id.zjpb_view_yh, "field 'zjpb_view_yh'");
        // No castView here because the field's declared type is plain View, so the found view is
        // assigned as is.
        target.zjpb_view_yh = view;
        view = finder.findRequiredView(source, R.id.zjpb_view_wz, "field 'zjpb_view_wz'");
        target.zjpb_view_wz = view;
        // The 'news' and 'youhui' fields map onto the generic include_listview ids, with the
        // '_sec' ids used for the second included list.
        view = finder.findRequiredView(source, R.id.include_listview_recy_listid, "field 'Recy_Newlist'");
        target.Recy_Newlist = finder.castView(view, R.id.include_listview_recy_listid, "field 'Recy_Newlist'");
        view =  finder.findRequiredView(source, R.id.include_listview_recy_listid_sec, "field 'Recy_Youhuilist'");
        target.Recy_Youhuilist = finder.castView(view, R.id.include_listview_recy_listid_sec, "field 'Recy_Youhuilist'");
        view = finder.findRequiredView(source, R.id.include_listview_more, "field 'news_more'");
        target.news_more = finder.castView(view, R.id.include_listview_more, "field 'news_more'");
        view = finder.findRequiredView(source, R.id.include_listview_more_sec, "field 'youhui_more'");
        target.youhui_more = finder.castView(view, R.id.include_listview_more_sec, "field 'youhui_more'");
        view = finder.findRequiredView(source, R.id.include_listview_headtitle, "field 'news_head'");
        target.news_head = finder.castView(view, R.id.include_listview_headtitle, "field 'news_head'");
        view = finder.findRequiredView(source, R.id.include_mzixun1, "field 'include_mzixun1'");
        target.include_mzixun1 = finder.castView(view, R.id.include_mzixun1, "field 'include_mzixun1'");
        view = finder.findRequiredView(source, R.id.include_mzixun2, "field 'include_mzixun2'");
        target.include_mzixun2 = finder.castView(view, R.id.include_mzixun2, "field 'include_mzixun2'");
        view = finder.findRequiredView(source, R.id.include_mzixun3, "field 'include_mzixun3'");
        target.include_mzixun3 = finder.castView(view, R.id.include_mzixun3, "field 'include_mzixun3'");
        view = finder.findRequiredView(source, R.id.zj_paiban_next, "field 'zj_paiban_next'");
        target.zj_paiban_next =  finder.castView(view, R.id.zj_paiban_next, "field 'zj_paiban_next'");
    }

    /**
     * Nulls exactly the 17 fields that bind set, so the activity stops holding view references
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.head_title = null;
        target.zj_paiban_time = null;
        target.zj_paiban_name = null;
        target.zjpd_recyid = null;
        target.zj_pb_spinner = null;
        target.searchEditText = null;
        target.zjpb_view_yh = null;
        target.zjpb_view_wz = null;
        target.Recy_Newlist = null;
        target.Recy_Youhuilist = null;
        target.news_more = null;
        target.youhui_more = null;
        target.news_head = null;
        target.include_mzixun1 = null;
        target.include_mzixun2 = null;
        target.include_mzixun3 = null;
        target.zj_paiban_next = null;
    }
}
