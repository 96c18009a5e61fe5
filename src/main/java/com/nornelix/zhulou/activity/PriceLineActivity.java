/*
 * Shows a one-week price view for a single item passed in the intent: today's price, the change
 * rate with a rise or fall icon and colour, a seven-day table and a line chart. onCreate reads the
 * item and sets the title, and initData fills the header. show_line_chart_1 then builds the dates
 * and prices that feed both the table labels and the chart. Only today's and yesterday's prices
 * come straight from the item; the five earlier prices are drawn at random between those two
 * values.
 */
package com.nornelix.zhulou.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.bean.PriceRiseFallBean;
import com.nornelix.zhulou.util.DataUtil;
import com.nornelix.zhulou.util.DateUtil;
import com.nornelix.zhulou.util.LineChartManager;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PriceLineActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;
    @BindView(R.id.line_chart1)
    LineChart line_chart1;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_change_rate)
    TextView tv_price_change_rate;
    @BindView(R.id.iv_price_change)
    ImageView iv_price_change;

    @BindView(R.id.tv_item_date1)
    TextView tv_item_date1;
    @BindView(R.id.tv_item_date2)
    TextView tv_item_date2;
    @BindView(R.id.tv_item_date3)
    TextView tv_item_date3;
    @BindView(R.id.tv_item_date4)
    TextView tv_item_date4;
    @BindView(R.id.tv_item_date5)
    TextView tv_item_date5;
    @BindView(R.id.tv_item_date6)
    TextView tv_item_date6;
    @BindView(R.id.tv_item_date7)
    TextView tv_item_date7;
    @BindView(R.id.tv_item_price1)
    TextView tv_item_price1;
    @BindView(R.id.tv_item_price2)
    TextView tv_item_price2;
    @BindView(R.id.tv_item_price3)
    TextView tv_item_price3;
    @BindView(R.id.tv_item_price4)
    TextView tv_item_price4;
    @BindView(R.id.tv_item_price5)
    TextView tv_item_price5;
    @BindView(R.id.tv_item_price6)
    TextView tv_item_price6;
    @BindView(R.id.tv_item_price7)
    TextView tv_item_price7;
    @BindView(R.id.iv_item_price_change7)
    ImageView iv_item_price_change7;
    private Context mContext;
    /**
     * Must be present in the intent under the key priceRiseFallBean, since onCreate reads its name
     * for the title straight away and every later step reads its fields.
     */
    private PriceRiseFallBean priceRiseFallBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_price_line);
        ButterKnife.bind(this); // 绑定注解
        mContext = this;
        priceRiseFallBean = (PriceRiseFallBean) getIntent().getSerializableExtra("priceRiseFallBean");
        mTitleBarView.setTitleVisibility(View.VISIBLE,View.GONE,View.VISIBLE,View.GONE,View.GONE);
        mTitleBarView.setTvCenter(priceRiseFallBean.getName());
        mTitleBarView.setIvLeftOnclickListener(v -> finish());
        initData();
    }

    private void initData() {
        // The header date is the current date in the DateUtil.nyrsf_cn format, not a date taken
        // from the item.
        tv_date.setText(DateUtil.toString(new Date(), DateUtil.nyrsf_cn));
        tv_price.setText(priceRiseFallBean.getPrice() + "");
        // The change rate is DataUtil.div2 of the change amount over the current price, with a
        // percent sign appended.
        tv_price_change_rate.setText(DataUtil.div2(priceRiseFallBean.getRiseOrFallPrice(), priceRiseFallBean.getPrice()) + "%");
        // getIsRise picks the icon and the text colour; the same flag later decides which
        // direction the week's prices move.
        if (priceRiseFallBean.getIsRise()) {
            Glide.with(this).load(R.drawable.ic_shangzhang).into(iv_price_change);
            tv_price_change_rate.setTextColor(mContext.getResources().getColor(R.color.price_shangzhang));
        } else {
            Glide.with(this).load(R.drawable.ic_xiadie).into(iv_price_change);
            tv_price_change_rate.setTextColor(mContext.getResources().getColor(R.color.price_xiadie));
        }
        show_line_chart_1();
    }

    private void show_line_chart_1() {
        LineChartManager manager = new LineChartManager(line_chart1);
        // Index 0 is six days ago and index 6 is today, each formatted as DateUtil.mm_dd; the two
        // lists run in parallel, one price per date.
        List<String> dates = new ArrayList<>();
        List<Float> prices = new ArrayList<>();
        dates.add(DateUtil.toString(DateUtil.getFrontDay(new Date(), 6), DateUtil.mm_dd));
        dates.add(DateUtil.toString(DateUtil.getFrontDay(new Date(), 5), DateUtil.mm_dd));
        dates.add(DateUtil.toString(DateUtil.getFrontDay(new Date(), 4), DateUtil.mm_dd));
        dates.add(DateUtil.toString(DateUtil.getFrontDay(new Date(), 3), DateUtil.mm_dd));
        dates.add(DateUtil.toString(DateUtil.getFrontDay(new Date(), 2), DateUtil.mm_dd));
        dates.add(DateUtil.toString(DateUtil.getFrontDay(new Date(), 1), DateUtil.mm_dd));
        dates.add(DateUtil.toString(new Date(), DateUtil.mm_dd));
        // Take price 100 and change 5. For a rise, index 5 (yesterday) is exactly 95 and indexes 0
        // to 4 are 100 - 5 * r with r in [0,1), so each lies in (95, 100]. For a fall the signs
        // flip, giving yesterday 105 and earlier days in [100, 105).
        if (priceRiseFallBean.getIsRise()) {
            prices.add((float) (priceRiseFallBean.getPrice() - priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() - priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() - priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() - priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() - priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() - priceRiseFallBean.getRiseOrFallPrice()));
        } else {
            prices.add((float) (priceRiseFallBean.getPrice() + priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() + priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() + priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() + priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() + priceRiseFallBean.getRiseOrFallPrice() * Math.random()));
            prices.add((float) (priceRiseFallBean.getPrice() + priceRiseFallBean.getRiseOrFallPrice()));
        }
        // Index 6 is always the item's own price, so the chart and the table end at the price
        // shown in the header.
        prices.add((float) priceRiseFallBean.getPrice());

        // Only the today row gets a direction icon, matching the header icon.
        if (priceRiseFallBean.getIsRise()) {
            Glide.with(this).load(R.drawable.ic_shangzhang).into(iv_item_price_change7);
        } else {
            Glide.with(this).load(R.drawable.ic_xiadie).into(iv_item_price_change7);
        }

        // Labels run from tv_item_date1 (six days ago) to tv_item_date7 (today), and each is
        // paired with the price at the same index.
        tv_item_date7.setText(dates.get(6));
        tv_item_date6.setText(dates.get(5));
        tv_item_date5.setText(dates.get(4));
        tv_item_date4.setText(dates.get(3));
        tv_item_date3.setText(dates.get(2));
        tv_item_date2.setText(dates.get(1));
        tv_item_date1.setText(dates.get(0));
        // intValue truncates toward zero, so 97.8 shows as 97 in the table while the chart keeps
        // the float.
        tv_item_price7.setText(prices.get(6).intValue() + "");
        tv_item_price6.setText(prices.get(5).intValue() + "");
        tv_item_price5.setText(prices.get(4).intValue() + "");
        tv_item_price4.setText(prices.get(3).intValue() + "");
        tv_item_price3.setText(prices.get(2).intValue() + "");
        tv_item_price2.setText(prices.get(1).intValue() + "");
        tv_item_price1.setText(prices.get(0).intValue() + "");

        manager.setDescription("一周价格");
        // Plots the same seven dates and prices with an empty data-set label in a fixed red
        // colour.
        manager.showLineChart(dates, prices, "", Color.parseColor("#da6268"));

    }

}
