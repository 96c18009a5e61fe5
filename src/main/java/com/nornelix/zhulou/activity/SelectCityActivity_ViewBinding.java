/*
 * Binds two fields of SelectCityActivity and routes the clicks of three views to its single
 * onViewClick. Each clickable view is kept in a field so that unbind can detach its listener, then
 * null the activity's fields and those references.
 */
package com.nornelix.zhulou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Kept only so unbind can remove the listener later.
   */
  private View viewIvClearSearchLast;

  private View viewTvSearchLast;

  private View viewIvLeft;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    // Both fields must exist in the layout, or binding fails when the activity is created.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tv_search_last = Utils.findRequiredViewAsType(source, R.id.tv_search_last, "field 'tv_search_last'", TextView.class);
    // tv_search_last is bound both as a field and as a click source; the two lookups find the same
    // view.
    view = Utils.findRequiredView(source, R.id.iv_clear_search_last, "method 'onViewClick'");
    viewIvClearSearchLast = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, which has to tell them apart by the view passed
        // in.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_last, "method 'onViewClick'");
    viewTvSearchLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_search = null;
    target.tv_search_last = null;

    // Clearing listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    viewIvClearSearchLast.setOnClickListener(null);
    viewIvClearSearchLast = null;
    viewTvSearchLast.setOnClickListener(null);
    viewTvSearchLast = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
