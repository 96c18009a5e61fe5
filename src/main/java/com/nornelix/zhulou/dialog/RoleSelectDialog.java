/*
 * A role picker that must end with a choice: the dialog cannot be cancelled and only closes from
 * its confirm button. On creation it reads the stored role from BqPreferences and preselects the
 * matching one of seven views. Each view's click saves its number, from 1 to 7, straight away and
 * selects only that view. Confirm dismisses only once one view is selected; otherwise it shows a
 * toast and stays open.
 */
package com.nornelix.zhulou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.util.ViewUtil;

public class RoleSelectDialog extends Dialog {
    private Context mContext;

    public RoleSelectDialog(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_role_select, null);
        TextView positiveButton = view.findViewById(R.id.positiveButton);
        TextView tvRole1 = view.findViewById(R.id.tv_role1);
        TextView tvRole2 = view.findViewById(R.id.tv_role2);
        TextView tvRole3 = view.findViewById(R.id.tv_role3);
        TextView tvRole4 = view.findViewById(R.id.tv_role4);
        TextView tvRole5 = view.findViewById(R.id.tv_role5);
        TextView tvRole6 = view.findViewById(R.id.tv_role6);
        TextView tvRole7 = view.findViewById(R.id.tv_role7);
        // A stored role outside 1 to 7 matches no case, so nothing is preselected and confirm will
        // refuse until the user taps a role.
        switch (BqPreferences.getRole()) {
            case 1:
                tvRole1.setSelected(true);
                break;
            case 2:
                tvRole2.setSelected(true);
                break;
            case 3:
                tvRole3.setSelected(true);
                break;
            case 4:
                tvRole4.setSelected(true);
                break;
            case 5:
                tvRole5.setSelected(true);
                break;
            case 6:
                tvRole6.setSelected(true);
                break;
            case 7:
                tvRole7.setSelected(true);
                break;

            default:
                break;
        }
        // Saving happens on the tap itself, not on confirm, so the last role tapped is what stays
        // stored. Each handler clears the other six views so that at most one is selected.
        tvRole1.setOnClickListener(v -> {
            BqPreferences.saveRole(1);
            tvRole1.setSelected(true);
            tvRole2.setSelected(false);
            tvRole3.setSelected(false);
            tvRole4.setSelected(false);
            tvRole5.setSelected(false);
            tvRole6.setSelected(false);
            tvRole7.setSelected(false);
        });

        tvRole2.setOnClickListener(v -> {
            BqPreferences.saveRole(2);
            tvRole1.setSelected(false);
            tvRole2.setSelected(true);
            tvRole3.setSelected(false);
            tvRole4.setSelected(false);
            tvRole5.setSelected(false);
            tvRole6.setSelected(false);
            tvRole7.setSelected(false);
        });

        tvRole3.setOnClickListener(v -> {
            BqPreferences.saveRole(3);
            tvRole1.setSelected(false);
            tvRole2.setSelected(false);
            tvRole3.setSelected(true);
            tvRole4.setSelected(false);
            tvRole5.setSelected(false);
            tvRole6.setSelected(false);
            tvRole7.setSelected(false);
        });

        tvRole4.setOnClickListener(v -> {
            BqPreferences.saveRole(4);
            tvRole1.setSelected(false);
            tvRole2.setSelected(false);
            tvRole3.setSelected(false);
            tvRole4.setSelected(true);
            tvRole5.setSelected(false);
            tvRole6.setSelected(false);
            tvRole7.setSelected(false);
        });

        tvRole5.setOnClickListener(v -> {
            BqPreferences.saveRole(5);
            tvRole1.setSelected(false);
            tvRole2.setSelected(false);
            tvRole3.setSelected(false);
            tvRole4.setSelected(false);
            tvRole5.setSelected(true);
            tvRole6.setSelected(false);
            tvRole7.setSelected(false);
        });

        tvRole6.setOnClickListener(v -> {
            BqPreferences.saveRole(6);
            tvRole1.setSelected(false);
            tvRole2.setSelected(false);
            tvRole3.setSelected(false);
            tvRole4.setSelected(false);
            tvRole5.setSelected(false);
            tvRole6.setSelected(true);
            tvRole7.setSelected(false);
        });

        tvRole7.setOnClickListener(v -> {
            BqPreferences.saveRole(7);
            tvRole1.setSelected(false);
            tvRole2.setSelected(false);
            tvRole3.setSelected(false);
            tvRole4.setSelected(false);
            tvRole5.setSelected(false);
            tvRole6.setSelected(false);
            tvRole7.setSelected(true);
        });

        // Checks selection state instead of the stored value, so a preselected stored role counts
        // as a choice even if no view is tapped.
        positiveButton.setOnClickListener(v -> {
            if (!tvRole1.isSelected()
                    && !tvRole2.isSelected()
                    && !tvRole3.isSelected()
                    && !tvRole4.isSelected()
                    && !tvRole5.isSelected()
                    && !tvRole6.isSelected()
                    && !tvRole7.isSelected()) {
                ViewUtil.showCenterToast(mContext, "请选择角色/职务");
                return;
            }

            // Dismissing here is the only way out, because cancel by back key and by outside touch
            // are both disabled below.
            dismiss();
        });


        // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false) blocks
        // outside taps, so confirm remains the only exit.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        super.setContentView(view);
    }

    /**
     * What the clicked role view's own click in initView does: saves its role (1 to 7 in argument
     * order) and selects it alone. A view that is none of the seven changes nothing.
     */
    static void selectRole(TextView tvRole1, TextView tvRole2, TextView tvRole3, TextView tvRole4,
                           TextView tvRole5, TextView tvRole6, TextView tvRole7, View view) {
        // Array order fixes the saved number, since the saved role is the index plus 1. For
        // example, if view is tvRole3 the match is at i = 2, so saveRole(3) runs.
        TextView[] roles = {tvRole1, tvRole2, tvRole3, tvRole4, tvRole5, tvRole6, tvRole7};
        for (int i = 0; i < roles.length; i++) {
            // The match is by reference (==), not by equals, so view must be one of these exact
            // instances.
            if (roles[i] == view) {
                BqPreferences.saveRole(i + 1);
                for (TextView role : roles) {
                    // Selects the matched view and clears all six others in one pass. return then
                    // stops the outer loop after the first match.
                    role.setSelected(role == view);
                }
                return;
            }
        }
    }

}
