/*
 * Settings screen with a notification switch tied to a stored preference, plus entries for editing
 * the nickname, clearing the cache display, withdrawing privacy consent and logging out.
 * Preferences are read and written through BqPreferences. Confirmations go through ConCanlDialog,
 * which takes separate cancel and confirm listeners. onResume rereads the nickname, so a change
 * made in EditNickNameActivity shows on return.
 */
package com.nornelix.zhulou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornelix.zhulou.ActivityManager;
import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.LogoutHelper;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.activity.common.EditNickNameActivity;
import com.nornelix.zhulou.dialog.ConCanlDialog;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;

public class SetActivity extends BaseActivity {
    @BindView(R.id.switch_notice)
    Switch switch_notice;
    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_clearCache)
    TextView tv_clearCache;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this); // 绑定注解
        mContext = this;
        mTitleBarView.setTitleVisibility(View.VISIBLE,View.VISIBLE,View.GONE,View.GONE,View.GONE);
        mTitleBarView.setTvLeft("设置");
        mTitleBarView.setIvLeftOnclickListener(v -> finish());
        initData();

    }

    /**
     * setChecked runs before the listener is attached, so loading the stored value does not write
     * it back; after that, every toggle is saved at once with no confirm step.
     */
    private void initData() {
        switch_notice.setChecked(BqPreferences.getNotice());
        switch_notice.setOnCheckedChangeListener((buttonView, isChecked) -> BqPreferences.saveNotice(isChecked));
    }

    @OnClick({R.id.ll_nickname, R.id.ll_clearCache, R.id.ll_remove_agree,R.id.btn_loginout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nickname:
                startActivity(new Intent(mContext, EditNickNameActivity.class));
                break;
            case R.id.ll_clearCache:
                ConCanlDialog concanlDialog = new ConCanlDialog(mContext, "是否清除缓存，清除后不影响登录");
                // The cast fixes the lambda's target type as View.OnClickListener.
                concanlDialog.setOnCancelListener((View.OnClickListener) v -> {
                    concanlDialog.dismiss();
                });
                // On confirm the dialog is dismissed and the cache label is set to 0kb.
                concanlDialog.setOnConfirmListener(v -> {
                    concanlDialog.dismiss();
                    tv_clearCache.setText("0kb");
                });
                concanlDialog.show();
                break;
            case R.id.ll_remove_agree:
                ConCanlDialog concanlDialog2 = new ConCanlDialog(mContext, "是否撤销同意隐私政策，撤销后会退出应用，您可以通过同意隐私政策的方式继续使用！");
                concanlDialog2.setOnCancelListener((View.OnClickListener) v -> {
                    concanlDialog2.dismiss();
                });
                // Withdrawal stores the consent flag as false, then clears BqPreferences, then
                // finishes all open activities through ActivityManager.
                concanlDialog2.setOnConfirmListener(v -> {
                    concanlDialog2.dismiss();
                    BqPreferences.saveIsAgreeYSAndXY(false);
                    BqPreferences.clear();
                    //关闭所有已经打开页面
                    ActivityManager.getInstance().finishAllActivities();
                });
                concanlDialog2.show();
                break;
            case R.id.btn_loginout:
                // LogoutHelper.toLogin runs with this activity as its context before this screen
                // finishes.
                LogoutHelper.toLogin(mContext);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or missing stored nickname leaves whatever the label already shows.
        if (!TextUtils.isEmpty(BqPreferences.getNickName())) {
            tv_nickname.setText(BqPreferences.getNickName());
        }
    }


}
