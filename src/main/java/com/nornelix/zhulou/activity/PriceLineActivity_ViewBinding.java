/*
 * Connects PriceLineActivity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each view by id under a root view, checks its type and stores it
 * in the matching field of the activity. unbind sets the same fields and the stored target to
 * null. unbind works once per binding, and a second call throws. Every @BindView field of
 * PriceLineActivity has an entry here, so a new field there needs a matching lookup and reset
 * here.
 */
package com.nornelix.zhulou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.github.mikephil.charting.charts.LineChart;

public class PriceLineActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * released.
   */
  private PriceLineActivity target;

  /**
   * Uses the window's decor view as the search root, which covers the whole content set by
   * setContentView; the layout must be set before this runs, as PriceLineActivity does by calling
   * ButterKnife.bind after setContentView.
   */
  public PriceLineActivity_ViewBinding(PriceLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root can be passed, as long as every id below is found beneath it.
   */
  public PriceLineActivity_ViewBinding(PriceLineActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field given in the quoted description, when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time rather than later.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBarView'", TitleBarView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_price_change = Utils.findRequiredViewAsType(source, R.id.iv_price_change, "field 'iv_price_change'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_change_rate = Utils.findRequiredViewAsType(source, R.id.tv_price_change_rate, "field 'tv_price_change_rate'", TextView.class);
    target.line_chart1 = Utils.findRequiredViewAsType(source, R.id.line_chart1, "field 'line_chart1'", LineChart.class);
    target.tv_item_date7 = Utils.findRequiredViewAsType(source, R.id.tv_item_date7, "field 'tv_item_date7'", TextView.class);
    target.tv_item_price7 = Utils.findRequiredViewAsType(source, R.id.tv_item_price7, "field 'tv_item_price7'", TextView.class);
    target.iv_item_price_change7 = Utils.findRequiredViewAsType(source, R.id.iv_item_price_change7, "field 'iv_item_price_change7'", ImageView.class);
    target.tv_item_date6 = Utils.findRequiredViewAsType(source, R.id.tv_item_date6, "field 'tv_item_date6'", TextView.class);
    target.tv_item_price6 = Utils.findRequiredViewAsType(source, R.id.tv_item_price6, "field 'tv_item_price6'", TextView.class);
    target.tv_item_date5 = Utils.findRequiredViewAsType(source, R.id.tv_item_date5, "field 'tv_item_date5'", TextView.class);
    target.tv_item_price5 = Utils.findRequiredViewAsType(source, R.id.tv_item_price5, "field 'tv_item_price5'", TextView.class);
    target.tv_item_date4 = Utils.findRequiredViewAsType(source, R.id.tv_item_date4, "field 'tv_item_date4'", TextView.class);
    target.tv_item_price4 = Utils.findRequiredViewAsType(source, R.id.tv_item_price4, "field 'tv_item_price4'", TextView.class);
    target.tv_item_date3 = Utils.findRequiredViewAsType(source, R.id.tv_item_date3, "field 'tv_item_date3'", TextView.class);
    target.tv_item_price3 = Utils.findRequiredViewAsType(source, R.id.tv_item_price3, "field 'tv_item_price3'", TextView.class);
    target.tv_item_date2 = Utils.findRequiredViewAsType(source, R.id.tv_item_date2, "field 'tv_item_date2'", TextView.class);
    target.tv_item_price2 = Utils.findRequiredViewAsType(source, R.id.tv_item_price2, "field 'tv_item_price2'", TextView.class);
    target.tv_item_date1 = Utils.findRequiredViewAsType(source, R.id.tv_item_date1, "field 'tv_item_date1'", TextView.class);
    target.tv_item_price1 = Utils.findRequiredViewAsType(source, R.id.tv_item_price1, "field 'tv_item_price1'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceLineActivity target = this.target;
    // Reading the target into a local first lets this null check catch a repeated unbind before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity once unbind
    // returns.
    this.target = null;

    target.mTitleBarView = null;
    target.tv_date = null;
    target.iv_price_change = null;
    target.tv_price = null;
    target.tv_price_change_rate = null;
    target.line_chart1 = null;
    target.tv_item_date7 = null;
    target.tv_item_price7 = null;
    target.iv_item_price_change7 = null;
    target.tv_item_date6 = null;
    target.tv_item_price6 = null;
    target.tv_item_date5 = null;
    target.tv_item_price5 = null;
    target.tv_item_date4 = null;
    target.tv_item_price4 = null;
    target.tv_item_date3 = null;
    target.tv_item_price3 = null;
    target.tv_item_date2 = null;
    target.tv_item_price2 = null;
    target.tv_item_date1 = null;
    target.tv_item_price1 = null;
  }
}
