package com.nornelix.zhulou.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Holds seven item views and hands every click, with the clicked view, to
 * RoleSelectDialog._lambda$initView$0.
 */
public final class RoleSelectClickListener implements View.OnClickListener {
    public final TextView itemTv1;
    public final TextView itemTv2;
    public final TextView itemTv3;
    public final TextView itemTv4;
    public final TextView itemTv5;
    public final TextView itemTv6;
    public final TextView itemTv7;

    public RoleSelectClickListener(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.itemTv1 = textView;
        this.itemTv2 = textView2;
        this.itemTv3 = textView3;
        this.itemTv4 = textView4;
        this.itemTv5 = textView5;
        this.itemTv6 = textView6;
        this.itemTv7 = textView7;
    }

    @Override
    public final void onClick(View it) {
        // The views are passed in constructor order.
        RoleSelectDialog._lambda$initView$0(this.itemTv1, this.itemTv2, this.itemTv3, this.itemTv4, this.itemTv5, this.itemTv6, this.itemTv7, it);
    }
}
