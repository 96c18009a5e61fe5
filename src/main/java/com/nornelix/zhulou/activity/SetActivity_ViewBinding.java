/*
 * Binds four fields of SetActivity and sends the clicks of four rows and buttons to its one
 * onViewClick. The constructor finds the views, stores each clickable one, and wraps its listener.
 * unbind nulls the activity's fields first, then detaches each stored listener and drops the
 * reference.
 */
package com.nornelix.zhulou.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.view.widget.TitleBarView;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each view field here exists so unbind can reach the view after the activity's own fields are
   * cleared.
   */
  private View viewLlNickname;

  private View viewLlClearCache;

  private View viewLlRemoveAgree;

  private View viewBtnLoginout;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The layout must hold an android.widget.Switch with this id; another class fails the type
    // check.
    target.switch_notice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'switch_notice'", Switch.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBarView'", TitleBarView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_clearCache = Utils.findRequiredViewAsType(source, R.id.tv_clearCache, "field 'tv_clearCache'", TextView.class);
    // The nickname row is bound only for clicks; tv_nickname above is the text inside it.
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClick'");
    viewLlNickname = view;
    // Repeated taps are filtered before onViewClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clearCache, "method 'onViewClick'");
    viewLlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remove_agree, "method 'onViewClick'");
    viewLlRemoveAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The logout button follows the same pattern; onViewClick must check the view id to act on it.
    view = Utils.findRequiredView(source, R.id.btn_loginout, "method 'onViewClick'");
    viewBtnLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_notice = null;
    target.mTitleBarView = null;
    target.tv_nickname = null;
    target.tv_clearCache = null;

    // Listeners are removed so the views stop holding the activity through the listener objects.
    viewLlNickname.setOnClickListener(null);
    viewLlNickname = null;
    viewLlClearCache.setOnClickListener(null);
    viewLlClearCache = null;
    viewLlRemoveAgree.setOnClickListener(null);
    viewLlRemoveAgree = null;
    viewBtnLoginout.setOnClickListener(null);
    viewBtnLoginout = null;
  }
}
