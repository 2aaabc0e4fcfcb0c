/*
 * Connects each annotated view field of Xmjb_Activity to its widget in the inflated layout, and
 * later clears those fields. bind runs a lookup-and-cast for nine fields, and unbind nulls the
 * same nine. Xmjb_Activity triggers binding through ButterKnife.bind directly after
 * setContentView, because the lookups need the inflated layout.
 */
package tj.hospital.bj.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import tj.hospital.R;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;

public class Xmjb_Activity$$ViewBinder<T extends Xmjb_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, the Finder finds the view by id and fails if it is missing. castView then
   * converts it to the field's type, and the quoted text names the field in any error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.pullable_recyid, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid, "field 'pullableRecyid'");
    view = finder.findRequiredView(source, R.id.recy_header, "field 'Header'");
    target.Header = finder.castView(view, R.id.recy_header, "field 'Header'");
    view = finder.findRequiredView(source, R.id.recy_footer, "field 'Footer'");
    target.Footer = finder.castView(view, R.id.recy_footer, "field 'Footer'");
    // view_botm and view_head_youhui are plain View fields, so the found views are stored without
    // a cast.
    view = finder.findRequiredView(source, R.id.view_botm_recy, "field 'view_botm'");
    target.view_botm = view;
    view = finder.findRequiredView(source, R.id.view_head_youhui, "field 'view_head_youhui'");
    target.view_head_youhui = view;
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'head'");
    target.head = finder.castView(view, R.id.head_text_name, "field 'head'");
  }

  /**
   * Clears every field that bind assigned, so the activity keeps no widget references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.pullableRecyid = null;
    target.Header = null;
    target.Footer = null;
    target.view_botm = null;
    target.view_head_youhui = null;
    target.head = null;
  }
}
