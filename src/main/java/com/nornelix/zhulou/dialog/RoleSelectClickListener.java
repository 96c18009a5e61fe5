/*
 * Forwards every click from a group of seven text views to one static handler in RoleSelectDialog,
 * together with the full group. The listener keeps no state beyond the seven references fixed at
 * construction, so one instance can serve every view in the group while the selection logic lives
 * in the dialog.
 */
package com.nornelix.zhulou.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Holds seven item views and hands every click, with the clicked view, to
 * RoleSelectDialog.selectRole.
 */
public final class RoleSelectClickListener implements View.OnClickListener {
    public final TextView itemTv1;
    public final TextView itemTv2;
    public final TextView itemTv3;
    public final TextView itemTv4;
    public final TextView itemTv5;
    public final TextView itemTv6;
    public final TextView itemTv7;

    public RoleSelectClickListener(TextView itemTv1, TextView itemTv2, TextView itemTv3, TextView itemTv4, TextView itemTv5, TextView itemTv6, TextView itemTv7) {
        this.itemTv1 = itemTv1;
        this.itemTv2 = itemTv2;
        this.itemTv3 = itemTv3;
        this.itemTv4 = itemTv4;
        this.itemTv5 = itemTv5;
        this.itemTv6 = itemTv6;
        this.itemTv7 = itemTv7;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go out in constructor order, so the first view given is always passed
        // first, and the clicked view comes last.
        RoleSelectDialog.selectRole(this.itemTv1, this.itemTv2, this.itemTv3, this.itemTv4, this.itemTv5, this.itemTv6, this.itemTv7, view);
    }
}
