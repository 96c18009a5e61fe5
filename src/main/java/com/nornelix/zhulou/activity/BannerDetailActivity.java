/*
 * Screen opened from a banner that shows only a title bar labelled for new-product follow-ups; the
 * left icon closes it.
 */
package com.nornelix.zhulou.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;

//点击banner，进入新品关注货源详情
public class BannerDetailActivity extends BaseActivity {

    private Context mContext;

    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_banner_detail);
        // Binding must follow setContentView so that R.id.titleBar exists in the inflated layout.
        ButterKnife.bind(this);

        mContext = this;
        // The five flags choose which title bar parts show; here the first two are visible and the
        // rest are gone.
        mTitleBarView.setTitleVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);

        mTitleBarView.setTvLeft("新品关注");

        mTitleBarView.setIvLeftOnclickListener(view -> {
            finish();
        });

    }
}
