/*
 * Binds the views of CarFragment: ten fields are assigned and five views route their clicks to
 * onViewClick. Only a two-argument constructor exists, so the caller passes the fragment's root
 * view. unbind first nulls the fragment's fields, then detaches each stored listener and drops the
 * reference, and it refuses to run twice.
 */
package com.nornelix.zhulou.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * Each of these five fields holds a clickable view so unbind can remove its listener later.
   */
  private View viewTvSelectPrice;

  private View viewTvSelectWithreturn;

  private View viewTvSelectLinetype;

  private View viewIvClearEdt;

  private View viewTvSearch;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // SmartRefreshLayout comes from an outside library, so the layout must use that exact class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // The price, return and line-type text views are bound both as fields and as click sources
    // below.
    target.tv_select_price = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tv_select_price'", TextView.class);
    target.iv_select_price = Utils.findRequiredViewAsType(source, R.id.iv_select_price, "field 'iv_select_price'", ImageView.class);
    target.tv_select_withreturn = Utils.findRequiredViewAsType(source, R.id.tv_select_withreturn, "field 'tv_select_withreturn'", TextView.class);
    target.iv_select_withreturn = Utils.findRequiredViewAsType(source, R.id.iv_select_withreturn, "field 'iv_select_withreturn'", ImageView.class);
    target.tv_select_linetype = Utils.findRequiredViewAsType(source, R.id.tv_select_linetype, "field 'tv_select_linetype'", TextView.class);
    target.iv_select_linetype = Utils.findRequiredViewAsType(source, R.id.iv_select_linetype, "field 'iv_select_linetype'", ImageView.class);
    // iv_clear_edt is also a click target; the same view is found again for its listener.
    target.iv_clear_edt = Utils.findRequiredViewAsType(source, R.id.iv_clear_edt, "field 'iv_clear_edt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_price, "method 'onViewClick'");
    viewTvSelectPrice = view;
    // All five listeners filter repeated taps and call the one onViewClick, which must branch on
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_withreturn, "method 'onViewClick'");
    viewTvSelectWithreturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_linetype, "method 'onViewClick'");
    viewTvSelectLinetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_edt, "method 'onViewClick'");
    viewIvClearEdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_search is bound only for clicks and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.refreshLayout = null;
    target.edt_search = null;
    target.tv_select_price = null;
    target.iv_select_price = null;
    target.tv_select_withreturn = null;
    target.iv_select_withreturn = null;
    target.tv_select_linetype = null;
    target.iv_select_linetype = null;
    target.iv_clear_edt = null;

    // Listeners are cleared so the views stop holding the fragment through the anonymous listener
    // classes.
    viewTvSelectPrice.setOnClickListener(null);
    viewTvSelectPrice = null;
    viewTvSelectWithreturn.setOnClickListener(null);
    viewTvSelectWithreturn = null;
    viewTvSelectLinetype.setOnClickListener(null);
    viewTvSelectLinetype = null;
    viewIvClearEdt.setOnClickListener(null);
    viewIvClearEdt = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
