/*
 * Covers the truck detail screen and the favourites list, both reading and writing the seeded
 * trucks through CarBeanService. A saved username counts as being logged in: without one, both the
 * favourite and phone taps only start LoginActivity. The favourite toggle writes the car's collect
 * flag at once. CollectCarListActivity reloads that flag on resume, so a pause/resume cycle shows
 * toggles made elsewhere.
 */
package com.nornelix.zhulou.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.LoginActivity;
import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.nornelix.zhulou.Screens.idle;
import static com.nornelix.zhulou.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A truck's detail, its favourite and phone, and the favourites list. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    private static CarDetailActivity openDetail(long id) {
        // The detail screen reads the whole car from the serializable "carBean" extra, not from
        // the database.
        Intent intent = new Intent().putExtra("carBean", CarBeanService.findById(id));
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static void toggleFavourite(CarDetailActivity detail) {
        // The title bar's right icon is the favourite toggle.
        detail.mTitleBarView.getIvRight().performClick();
    }

    private static int favouriteIcon(CarDetailActivity detail) {
        // Reads which drawable resource the icon was built from, collect_on or collect_off.
        return shadowOf(detail.mTitleBarView.getIvRight().getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsEveryFieldAndTheFavouriteIsStored() {
        // A stored username is what lets favourite and phone act instead of sending to login.
        BqPreferences.saveUsername("driver01");
        CarDetailActivity detail = openDetail(3);
        // Truck 3's detail shows its name, price text, company, address, route note and per-ton
        // price.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("9.6米平板货车",
                "￥260/吨起（面议）", "远航货运", "江苏省苏州市相城区物流港12号", "长三角地方专线，当日达", "运单价：¥260/吨起")));

        toggleFavourite(detail);
        assertEquals(R.drawable.collect_on, favouriteIcon(detail));
        assertTrue(CarBeanService.findById(3L).getCollect());

        // Reopened, the stored favourite is the state a tap turns off.
        CarDetailActivity again = openDetail(3);
        toggleFavourite(again);
        // The icon and the stored flag both turn off together.
        assertEquals(R.drawable.collect_off, favouriteIcon(again));
        assertFalse(CarBeanService.findById(3L).getCollect());
    }

    @Test
    public void phoneIconShowsTheTrucksNumber() {
        BqPreferences.saveUsername("driver01");
        CarDetailActivity detail = openDetail(4);
        detail.findViewById(R.id.iv_phone2).performClick();
        // ButterKnife's debounce is static: it opens again only once the looper runs.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content ends with a line holding the truck's number.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().endsWith("\n13800000004"));
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutLoginFavouriteAndPhoneGoToLogin() {
        // With no username saved, the tap stores nothing and starts LoginActivity instead.
        CarDetailActivity detail = openDetail(1);
        toggleFavourite(detail);
        assertFalse(CarBeanService.findById(1L).getCollect());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.iv_phone2).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesListsExactlyTheFavouritesAndDropsARemovedOne() {
        BqPreferences.saveUsername("driver01");
        // Marks trucks 2 and 5 as favourites directly in the database before the list opens.
        for (long id : new long[]{2, 5}) {
            CarBean car = CarBeanService.findById(id);
            car.setCollect(true);
            CarBeanService.updateOne(car);
        }
        ActivityController<CollectCarListActivity> controller = Robolectric.buildActivity(CollectCarListActivity.class).setup();
        CollectCarListActivity list = controller.get();
        assertEquals(View.GONE, list.iv_empty_list.getVisibility());
        RecyclerView recyclerView = list.recyclerView;
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        // Only the two favourites appear, in the order 2 then 5.
        assertEquals(Arrays.asList("6.8米高栏货车", "13米半挂车"), texts(recyclerView));

        // Tapping a row opens the detail screen for that row's car, passed in the same "carBean"
        // extra.
        recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Long.valueOf(2), ((CarBean) intent.getSerializableExtra("carBean")).getId());
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        // Car 2 was stored as a favourite, so this tap removes it.
        toggleFavourite(detail);
        // Resume reloads the favourites, so the list drops car 2 without being rebuilt.
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList("13米半挂车"), texts(recyclerView));

        CarBean car = CarBeanService.findById(5L);
        car.setCollect(false);
        CarBeanService.updateOne(car);
        controller.pause().resume();
        // With no favourites left, the list is hidden and the empty-state image shows in its
        // place.
        assertEquals(View.GONE, recyclerView.getVisibility());
        assertEquals(View.VISIBLE, list.iv_empty_list.getVisibility());
    }
}
