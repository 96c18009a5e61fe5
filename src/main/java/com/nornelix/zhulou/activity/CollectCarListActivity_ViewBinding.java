/*
 * Binds three required views of CollectCarListActivity by id into its fields, and unbind clears
 * them once.
 */
package com.nornelix.zhulou.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.view.widget.TitleBarView;

public class CollectCarListActivity_ViewBinding implements Unbinder {
  private CollectCarListActivity target;

  @UiThread
  public CollectCarListActivity_ViewBinding(CollectCarListActivity target) {
    // The one-argument form searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectCarListActivity_ViewBinding(CollectCarListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_empty_list = Utils.findRequiredViewAsType(source, R.id.iv_empty_list, "field 'iv_empty_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectCarListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.recyclerView = null;
    target.iv_empty_list = null;
  }
}
