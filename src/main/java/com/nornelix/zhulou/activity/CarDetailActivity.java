/*
 * Shows one vehicle and its logistics company. It takes a CarBean from the intent and replaces it
 * with the copy stored in the database by id, so the favourite icon and later edits follow the
 * persisted state. Favouriting and calling both require a non-empty stored username; otherwise the
 * user is sent to login. A favourite toggle flips the flag, swaps the icon and writes the bean
 * back with CarBeanService.updateOne.
 */
package com.nornelix.zhulou.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.LogoutHelper;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.constant.ParamCons;
import com.nornelix.zhulou.dialog.ConfirmDialog;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

//车辆详情
public class CarDetailActivity extends BaseActivity {
    private Context mContext;
    private CarBean carBean;

    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;

    //车辆
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_carName)
    TextView tv_carName;
    @BindView(R.id.tv_price1)
    TextView tv_price1;

    //车主
    @BindView(R.id.tv_contacter)
    TextView tv_contacter;

    //车辆所属物流商
    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.tv_companyAddr)
    TextView tv_companyAddr;
    @BindView(R.id.tv_companyDesc)
    TextView tv_companyDesc;

    //起运价
    @BindView(R.id.tv_price2)
    TextView tv_price2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // Reuses the goods detail layout, whose ids the binding class looks up.
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);

        mContext = this;
        //获取参数对象
        carBean = (CarBean) getIntent().getSerializableExtra(ParamCons.carBean);

        mTitleBarView.setTitleVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
        // The title comes from the intent copy, read before the database lookup replaces carBean.
        mTitleBarView.setTvLeft(carBean.getName());

        mTitleBarView.setIvLeftOnclickListener(view -> {
            finish();
        });
        //从数据库读取最新数据，按收藏状态设置右侧图标
        carBean = CarBeanService.findById(carBean.getId());
        if (carBean.getCollect()) {
            Glide.with(CarDetailActivity.this).load(R.drawable.collect_on).into(mTitleBarView.getIvRight());
        } else {
            Glide.with(CarDetailActivity.this).load(R.drawable.collect_off).into(mTitleBarView.getIvRight());
        }

        mTitleBarView.setIvRightOnclickListener(view -> {
            if (TextUtils.isEmpty(BqPreferences.getUsername())) {
                //登录校验失败，跳转登录页面
                LogoutHelper.toLogin(mContext);
                return;
            }
            //收藏与取消
            carBean.setCollect(!carBean.getCollect());
            if (carBean.getCollect()) {
                mTitleBarView.setIvRight(R.drawable.collect_on);
            } else {
                mTitleBarView.setIvRight(R.drawable.collect_off);
            }
            CarBeanService.updateOne(carBean);
        });

        //车辆
        Glide.with(this).load(carBean.getImgRes()).into(iv_car);
        tv_carName.setText(carBean.getName());
        // E.g. a price of 120 gives "￥120/吨起（面议）"; tv_price2 below repeats the same price with a
        // different label.
        tv_price1.setText("￥" + carBean.getPrice() + "/吨起（面议）");

        //车主
        tv_contacter.setText(carBean.getCompanyName() + "");

        //车辆所属物流商
        tv_price2.setText("运单价：¥" + carBean.getPrice() + "/吨起");
        Glide.with(this).load(carBean.getCompanyImg()).into(iv_company);
        tv_companyName.setText(carBean.getCompanyName());
        tv_companyAddr.setText(carBean.getCompanyAddr());
        tv_companyDesc.setText(carBean.getCompanyDesc());

    }

    @OnClick({R.id.iv_phone2})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_phone2) {
            if (TextUtils.isEmpty(BqPreferences.getUsername())) {
                //登录校验失败，跳转登录页面
                LogoutHelper.toLogin(mContext);
                return;
            }
            //点击电话图标
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "请牢记下面号码，" +
                    "自行与物流公司或司机师傅联系，平台不参与具体合作流程，平台不负责货物破损、运费时效等问题\n"
                    + carBean.getPhone());
            confirmDialog.setOnConfirmListener(v -> {
                confirmDialog.dismiss();
            });
            confirmDialog.show();
        }
    }

}
