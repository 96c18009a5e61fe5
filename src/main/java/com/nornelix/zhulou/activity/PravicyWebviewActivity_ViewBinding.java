/*
 * Binds the container layout and the title bar of PravicyWebviewActivity to its fields, and unbind
 * clears them.
 */
package com.nornelix.zhulou.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.view.widget.TitleBarView;

public class PravicyWebviewActivity_ViewBinding implements Unbinder {
  private PravicyWebviewActivity target;

  @UiThread
  public PravicyWebviewActivity_ViewBinding(PravicyWebviewActivity target) {
    // Without a given root, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PravicyWebviewActivity_ViewBinding(PravicyWebviewActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    PravicyWebviewActivity target = this.target;
    // Calling unbind twice throws; after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mTitleBarView = null;
  }
}
