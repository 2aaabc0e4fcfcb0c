/*
 * bind fills the ten view fields that Jkzt_Activity uses from its layout, and unbind clears them
 * again. For each id, findRequiredView fetches the view and castView converts it to the field's
 * type; the quoted field name is passed so that a failure can be traced to its field. The activity
 * calls ButterKnife.bind(this) after setContentView, which puts these ids in the view tree.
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

public class Jkzt_Activity$$ViewBinder<T extends Jkzt_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * With ButterKnife.bind(this), source is the activity, so views are looked up in its content
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    target.Recy_botmGridview = finder.castView(view, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    view = finder.findRequiredView(source, R.id.include_shangla_more, "field 'include_shangla_more'");
    target.include_shangla_more = finder.castView(view, R.id.include_shangla_more, "field 'include_shangla_more'");
    view = finder.findRequiredView(source, R.id.pullable_recyid, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid, "field 'pullableRecyid'");
    view = finder.findRequiredView(source, R.id.recy_header, "field 'Header'");
    target.Header = finder.castView(view, R.id.recy_header, "field 'Header'");
    view = finder.findRequiredView(source, R.id.recy_footer, "field 'Footer'");
    target.Footer = finder.castView(view, R.id.recy_footer, "field 'Footer'");
    view = finder.findRequiredView(source, R.id.view_head_youhui, "field 'view_head'");
    // view_head is a plain View field, so no cast is needed.
    target.view_head = view;
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'headName'");
    target.headName = finder.castView(view, R.id.head_text_name, "field 'headName'");
  }

  /**
   * Releases the same ten fields that bind set; after this the activity's views are null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.Recy_botmGridview = null;
    target.include_shangla_more = null;
    target.pullableRecyid = null;
    target.Header = null;
    target.Footer = null;
    target.view_head = null;
    target.headName = null;
  }
}
