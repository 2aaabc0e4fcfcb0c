/*
 * Connects MainActivity's layout views and click handlers through ButterKnife's generated-binder
 * contract. bind looks up each id in source, casts the view into the matching target field, and
 * attaches debounced click listeners that call close, share and open_menu. unbind nulls the same
 * fields. ButterKnife.bind(this) in MainActivity.onCreate runs it after setContentView, so every
 * id must already exist in the inflated layout. The quoted descriptions appear in the error raised
 * when a view is missing or has the wrong type.
 */
package tj.hospital.bj.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import tj.hospital.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for each lookup. A field is assigned before its listener is
   * attached, and findRequiredView throws rather than returning null when an id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_ibtn_left, "field 'IbtnLeft' and method 'close'");
    target.IbtnLeft = finder.castView(view, R.id.head_ibtn_left, "field 'IbtnLeft'");
    // ButterKnife's debouncing base drops further clicks until it re-enables itself on the next
    // main-thread message, so a double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.head_ibtn_fx, "field 'IbtnFx' and method 'share'");
    target.IbtnFx = finder.castView(view, R.id.head_ibtn_fx, "field 'IbtnFx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
    // From here on the views are only stored in fields; no listener is attached to them.
    view = finder.findRequiredView(source, R.id.head_title_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_title_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'TextName'");
    target.TextName = finder.castView(view, R.id.head_text_name, "field 'TextName'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragment_container'");
    target.fragment_container = finder.castView(view, R.id.fragment_container, "field 'fragment_container'");
    view = finder.findRequiredView(source, R.id.tab_rb_1, "field 'tabRb1'");
    target.tabRb1 = finder.castView(view, R.id.tab_rb_1, "field 'tabRb1'");
    view = finder.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2'");
    target.tabRb2 = finder.castView(view, R.id.tab_rb_2, "field 'tabRb2'");
    view = finder.findRequiredView(source, R.id.tab_rb_3, "field 'tabRb3'");
    target.tabRb3 = finder.castView(view, R.id.tab_rb_3, "field 'tabRb3'");
    view = finder.findRequiredView(source, R.id.tab_rb_5, "field 'tabRb5'");
    target.tabRb5 = finder.castView(view, R.id.tab_rb_5, "field 'tabRb5'");
    view = finder.findRequiredView(source, R.id.tab_rg_menu, "field 'tabRgMenu'");
    target.tabRgMenu = finder.castView(view, R.id.tab_rg_menu, "field 'tabRgMenu'");
    view = finder.findRequiredView(source, R.id.main_zxbtn, "field 'mainZxbtn'");
    target.mainZxbtn = finder.castView(view, R.id.main_zxbtn, "field 'mainZxbtn'");
    // head_ibtn_menu is bound only to the open_menu method, so there is no field to assign or
    // clear.
    view = finder.findRequiredView(source, R.id.head_ibtn_menu, "method 'open_menu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.open_menu();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.IbtnLeft = null;
    target.IbtnFx = null;
    target.head_img = null;
    target.TextName = null;
    target.fragment_container = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.tabRb3 = null;
    target.tabRb5 = null;
    target.tabRgMenu = null;
    target.mainZxbtn = null;
  }
}
