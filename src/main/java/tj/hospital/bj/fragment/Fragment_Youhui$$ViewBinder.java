/*
 * Binds the views of a Fragment_Youhui's inflated layout to its fields, and clears them again.
 * bind looks up each view by resource id through the ButterKnife Finder and casts it to the
 * field's declared type. The quoted description names the field in the error raised when a
 * required view is missing. unbind nulls the same eight fields, so the fragment stops holding
 * views once its layout is released.
 */
package tj.hospital.bj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import tj.hospital.R;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;

public class Fragment_Youhui$$ViewBinder<T extends Fragment_Youhui> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.include_shangla_more, "field 'include_shangla_more'");
    target.include_shangla_more = finder.castView(view, R.id.include_shangla_more, "field 'include_shangla_more'");
    view = finder.findRequiredView(source, R.id.pullable_recyid, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid, "field 'pullableRecyid'");
    view = finder.findRequiredView(source, R.id.recy_header, "field 'Header'");
    target.Header = finder.castView(view, R.id.recy_header, "field 'Header'");
    view = finder.findRequiredView(source, R.id.recy_footer, "field 'Footer'");
    target.Footer = finder.castView(view, R.id.recy_footer, "field 'Footer'");
    // view_botm is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_botm_recy, "field 'view_botm'");
    target.view_botm = view;
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, including include_shangla_more, which the xmjb
    // binder does not have.
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.include_shangla_more = null;
    target.pullableRecyid = null;
    target.Header = null;
    target.Footer = null;
    target.view_botm = null;
  }
}
