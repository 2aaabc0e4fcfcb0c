/*
 * Copies the nine views that Zhuanjia_listActivity uses from its inflated layout into the
 * activity's fields, and clears them again. Each view is found by its id through ButterKnife's
 * Finder, then cast to the field's declared type. bind has to run after the layout has been set:
 * the activity calls ButterKnife.bind right after setContentView. unbind sets every one of those
 * fields back to null.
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

public class Zhuanjia_listActivity$$ViewBinder<T extends Zhuanjia_listActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, and the quoted text names the field
    // in that error. castView then converts the result to the field's type.
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    target.Recy_botmGridview = finder.castView(view, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    view = finder.findRequiredView(source, R.id.pullable_recyid_zjlist, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid_zjlist, "field 'pullableRecyid'");
    view = finder.findRequiredView(source, R.id.recy_header_zjlist, "field 'Header'");
    target.Header = finder.castView(view, R.id.recy_header_zjlist, "field 'Header'");
    view = finder.findRequiredView(source, R.id.recy_footer_zjlist, "field 'Footer'");
    target.Footer = finder.castView(view, R.id.recy_footer_zjlist, "field 'Footer'");
    view = finder.findRequiredView(source, R.id.view_botm_recy_zjlist, "field 'view_botm'");
    // No cast is needed here because view_botm is declared as a plain View.
    target.view_botm = view;
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'head'");
    target.head = finder.castView(view, R.id.head_text_name, "field 'head'");
  }

  /**
   * Sets the same nine fields bound above to null, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.Recy_botmGridview = null;
    target.pullableRecyid = null;
    target.Header = null;
    target.Footer = null;
    target.view_botm = null;
    target.head = null;
  }
}
