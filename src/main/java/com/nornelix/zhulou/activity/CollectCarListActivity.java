/*
 * Lists the vehicles the user has marked as favourites. The adapter is built once in onCreate. On
 * each resume, every CarBean is reloaded from the database, those with the collect flag are kept
 * and that list is handed to the adapter, so a toggle made in CarDetailActivity appears on return.
 * An empty result hides the list and shows the empty image, and tapping a row opens
 * CarDetailActivity for that bean.
 */
package com.nornelix.zhulou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.adapter.CollectCarAdapter;
import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.constant.ParamCons;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CollectCarListActivity extends BaseActivity {

    private Context mContext;
    private CollectCarAdapter collectCarAdapter;

    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_empty_list)
    ImageView iv_empty_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_collect_car_list);
        ButterKnife.bind(this);
        mContext = this;

        mTitleBarView.setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        mTitleBarView.setTvCenter("我的收藏");

        mTitleBarView.setIvLeftOnclickListener(view -> {
            finish();
        });
        // Must run before onResume, since refreshData calls the adapter created here.
        initData();
    }

    private void initData() {
        collectCarAdapter = new CollectCarAdapter(R.layout.adapter_collect_car);
        collectCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the filtered favourites last passed to setNewData, not the full
            // table.
            CarBean carBean = (CarBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, CarDetailActivity.class);
            // The key must match the ParamCons.carBean extra read by CarDetailActivity, which
            // requires it.
            intent.putExtra(ParamCons.carBean, carBean);
            startActivity(intent);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(collectCarAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    private void refreshData() {
        List<CarBean> carBeanList = CarBeanService.findList();
        List<CarBean> carBeanList_collect = new ArrayList<>();
        // Filtering is done in memory over the full table; e.g. five stored cars with two
        // favourites give a two-item list.
        for (CarBean carBean : carBeanList) {
            if (carBean.getCollect()) {
                carBeanList_collect.add(carBean);
            }
        }
        collectCarAdapter.setNewData(carBeanList_collect);
        // Zero favourites swap the list for the empty image and any other count swaps back, so
        // both views are reset on every resume.
        if (carBeanList_collect.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            iv_empty_list.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            iv_empty_list.setVisibility(View.GONE);
        }
    }
}
