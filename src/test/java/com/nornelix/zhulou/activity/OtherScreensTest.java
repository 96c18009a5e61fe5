/*
 * Tests three screens built directly by Robolectric. The price line screen receives a
 * PriceRiseFallBean in its extra. From it, the screen shows today's price, the change rate with
 * its colour, seven dated prices (the last two fixed by the bean) and a chart that mirrors those
 * seven values. The banner detail screen is checked for its title and back button. The city select
 * screen is checked for the text mirrored from its search box and for its three ways out.
 */
package com.nornelix.zhulou.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineDataSet;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.PriceRiseFallBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.nornelix.zhulou.Screens.idle;
import static com.nornelix.zhulou.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The price chart, banner detail and city select screens. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Formats the day that lies daysAgo days before now as "MM-dd"; day(0) is today and day(6) is
     * six days ago.
     */
    private static String day(int daysAgo) {
        return new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    private static int price(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    @Test
    public void priceLineShowsARiseAndAFall() {
        // Each case lists the bean, the expected rate, the rate colour and the day-before price. A
        // rise of 7 on 300 gives 7/300 = 2.33% and a previous price of 293; a fall of 150 on 3000
        // gives 5.0% and a previous price of 3150.
        Object[][] cases = {
                {new PriceRiseFallBean(R.drawable.ic_car, "螺纹钢", 300, 7, true), "2.33%", R.color.price_shangzhang, 293},
                {new PriceRiseFallBean(R.drawable.ic_car, "水泥", 3000, 150, false), "5.0%", R.color.price_xiadie, 3150},
        };
        for (Object[] c : cases) {
            PriceRiseFallBean bean = (PriceRiseFallBean) c[0];
            Intent intent = new Intent().putExtra("priceRiseFallBean", bean);
            PriceLineActivity a = Robolectric.buildActivity(PriceLineActivity.class, intent).setup().get();
            idle();

            assertTrue(texts(a.mTitleBarView).contains(bean.getName()));
            assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date()), a.tv_date.getText().toString());
            assertEquals(String.valueOf(bean.getPrice()), a.tv_price.getText().toString());
            assertEquals(c[1], a.tv_price_change_rate.getText().toString());
            assertEquals(a.getResources().getColor((int) c[2]), a.tv_price_change_rate.getCurrentTextColor());
            TextView[] dates = {a.tv_item_date1, a.tv_item_date2, a.tv_item_date3, a.tv_item_date4, a.tv_item_date5, a.tv_item_date6, a.tv_item_date7};
            TextView[] prices = {a.tv_item_price1, a.tv_item_price2, a.tv_item_price3, a.tv_item_price4, a.tv_item_price5, a.tv_item_price6, a.tv_item_price7};
            // Labels run oldest first, from six days ago to today. Every price lies between
            // today's and the previous day's price, whichever is higher.
            for (int i = 0; i < 7; i++) {
                assertEquals(day(6 - i), dates[i].getText().toString());
                int low = Math.min(bean.getPrice(), (int) c[3]);
                int high = Math.max(bean.getPrice(), (int) c[3]);
                assertTrue(price(prices[i]) >= low && price(prices[i]) <= high);
            }
            // The sixth slot holds the previous day's price and the seventh holds today's.
            assertEquals(c[3], price(a.tv_item_price6));
            assertEquals(bean.getPrice(), price(a.tv_item_price7));

            LineDataSet set = a.line_chart1.getData().getDataSetByIndex(0);
            assertEquals(7, set.getEntryCount());
            for (int i = 0; i < 7; i++) {
                // Each chart entry carries its row's price as y and its date label as data.
                assertEquals(price(prices[i]), (int) set.getEntryForIndex(i).getY());
                assertEquals(day(6 - i), set.getEntryForIndex(i).getData());
            }
            assertEquals("一周价格", a.line_chart1.getDescription().getText());
        }
    }

    @Test
    public void bannerDetailIsTitledAndBackClosesIt() {
        BannerDetailActivity a = Robolectric.buildActivity(BannerDetailActivity.class).setup().get();
        assertTrue(texts(a.mTitleBarView).contains("新品关注"));
        ((ViewGroup) a.mTitleBarView).getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void selectCityMirrorsTextAndEachExitClosesIt() {
        SelectCityActivity a = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        // Typing in the search box is copied straight into the last-search label.
        a.edt_search.setText("杭州");
        assertEquals("杭州", a.tv_search_last.getText().toString());
        a.findViewById(R.id.iv_clear_search_last).performClick();
        idle();
        assertEquals("", a.tv_search_last.getText().toString());
        a.tv_search_last.performClick();
        idle();
        assertTrue(a.isFinishing());

        SelectCityActivity b = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        b.findViewById(R.id.iv_left).performClick();
        idle();
        assertTrue(b.isFinishing());

        SelectCityActivity c = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0);
        // The last child of the root layout is a city entry; tapping it closes the screen.
        TextView city = (TextView) root.getChildAt(root.getChildCount() - 1);
        city.performClick();
        assertTrue(c.isFinishing());
    }
}
