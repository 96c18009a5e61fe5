/*
 * ButterKnife binding for CarDetailActivity. Each annotated field is filled from the root view by
 * a required lookup, which throws if the id is missing or has another type. The phone icon gets a
 * debounced click listener that forwards to onViewClick. The phone view is kept so that unbind can
 * detach its listener; unbind nulls every field and refuses a second call.
 */
package com.nornelix.zhulou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.view.widget.TitleBarView;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  private View viewPhone2;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Defaults the root to the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBarView'", TitleBarView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.tv_carName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tv_carName'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.tv_contacter = Utils.findRequiredViewAsType(source, R.id.tv_contacter, "field 'tv_contacter'", TextView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.tv_companyAddr = Utils.findRequiredViewAsType(source, R.id.tv_companyAddr, "field 'tv_companyAddr'", TextView.class);
    target.tv_companyDesc = Utils.findRequiredViewAsType(source, R.id.tv_companyDesc, "field 'tv_companyDesc'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    // Only the plain view is kept; onViewClick receives it and checks its id.
    view = Utils.findRequiredView(source, R.id.iv_phone2, "method 'onViewClick'");
    viewPhone2 = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.iv_car = null;
    target.tv_carName = null;
    target.tv_price1 = null;
    target.tv_contacter = null;
    target.iv_company = null;
    target.tv_companyName = null;
    target.tv_companyAddr = null;
    target.tv_companyDesc = null;
    target.tv_price2 = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the released activity.
    viewPhone2.setOnClickListener(null);
    viewPhone2 = null;
  }
}
