/*
 * Exercises the truck list fragment inside MainActivity. setUp stores a username, builds the
 * activity, lets pending work run and takes the first fragment from the support fragment manager
 * as the CarFragment. shownIds reads the adapter's current items as CarBean ids, which the tests
 * compare against the six trucks with ids 1 to 6. click and choose run the main looper 100 ms
 * ahead after each tap, so that debounced clicks, popups and delayed refreshes have finished
 * before assertions look at the grid. The tests cover item taps, the search box and its clear
 * button, the three filter popups alone and together, pull-to-refresh, load-more and the progress
 * dialog on destroy.
 */
package com.nornelix.zhulou.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.CarDetailActivity;
import com.nornelix.zhulou.activity.MainActivity;
import com.nornelix.zhulou.bean.CarBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.nornelix.zhulou.Screens.idleUntil;
import static com.nornelix.zhulou.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The truck grid in MainActivity, its search, filters and refresh. */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {

    /**
     * Kept so the last test can pause, stop and destroy MainActivity while a dialog is showing.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private CarFragment fragment;

    @Before
    public void setUp() {
        BqPreferences.saveUsername("driver01");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
        // The first fragment is taken to be the CarFragment; the cast fails if MainActivity puts
        // another fragment first.
        fragment = (CarFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Runs the main looper past the refresh's and the click debounce's delays. */
    private static void settle() {
        // If the refresh or the debounce waits longer than 100 ms, callers will assert on state
        // that the looper has not reached yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private List<Long> shownIds() {
        List<Long> ids = new ArrayList<>();
        // The adapter is read rather than the drawn children, so items outside the visible rows
        // are counted too.
        for (int i = 0; i < fragment.gridview.getAdapter().getCount(); i++) {
            ids.add(((CarBean) fragment.gridview.getAdapter().getItem(i)).getId());
        }
        return ids;
    }

    private void click(View view) {
        view.performClick();
        settle();
    }

    /** Opens the filter popup under label and taps the entry named option. */
    private void choose(TextView label, String option) {
        click(label);
        // The popup is looked up as the application's latest one, so it must be the one that the
        // label's tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Entries are found among the popup's touchable views by their text. Each touchable is
        // cast to TextView, and an option that matches none leaves the popup open, which fails the
        // final check.
        for (View item : popup.getContentView().getTouchables()) {
            if (((TextView) item).getText().toString().equals(option)) {
                click(item);
            }
        }
        assertTrue(!popup.isShowing());
    }

    @Test
    public void gridShowsEveryTruckAndATapOpensItsDetail() throws Exception {
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L), shownIds());
        // Child 2 is the third row, truck 3. It must show its name, minimum load and starting
        // price in that order, its company image at once and its truck image after the looper
        // runs.
        View row = fragment.gridview.getChildAt(2);
        assertEquals(Arrays.asList("9.6米平板货车", "一吨起运", "￥260起"), texts(row));
        android.widget.ImageView companyImg = row.findViewById(R.id.iv_company_img);
        assertTrue(companyImg.getDrawable() != null);
        android.widget.ImageView carImg = row.findViewById(R.id.iv_good_img);
        idleUntil(() -> carImg.getDrawable() != null);

        // Position and id are both 2, so the detail intent's CarBean must be the third item, id 3.
        fragment.gridview.performItemClick(row, 2, 2);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Long.valueOf(3), ((CarBean) intent.getSerializableExtra("carBean")).getId());
    }

    @Test
    public void searchMatchesNamePhoneOrCompanyAndClearRestoresAll() {
        // The clear icon is hidden while the box is empty and shows as soon as text is typed,
        // before any search runs.
        assertEquals(View.GONE, fragment.iv_clear_edt.getVisibility());
        // Each pair is a query and the single id it must leave: part of a name, a full phone
        // number and part of a company name.
        String[][] searches = {{"冷藏", "4"}, {"13800000005", "5"}, {"鑫通", "2"}};
        for (String[] search : searches) {
            fragment.edt_search.setText(search[0]);
            assertEquals(View.VISIBLE, fragment.iv_clear_edt.getVisibility());
            // The search runs on the activity's tv_search tap, not on typing; the pull-down test
            // shows that typing alone leaves all six trucks shown.
            click(main.findViewById(R.id.tv_search));
            assertEquals(Arrays.asList(Long.valueOf(search[1])), shownIds());
        }

        // Clearing empties the box, hides the icon and restores all six trucks without another
        // search tap.
        click(fragment.iv_clear_edt);

        assertEquals("", fragment.edt_search.getText().toString());
        assertEquals(View.GONE, fragment.iv_clear_edt.getVisibility());
        assertEquals(6, shownIds().size());
    }

    @Test
    public void eachFilterKeepsWhatRefreshListsRulesKeep() {
        // Each case gives the filter label, the entry to tap and the ids that must remain; 全部 and
        // 全国物流 keep all six.
        Object[][] cases = {
                {fragment.tv_select_price, "220元以下/吨", Arrays.asList(1L, 2L)},
                {fragment.tv_select_price, "220-300元/吨", Arrays.asList(3L, 4L)},
                {fragment.tv_select_price, "300元以上/吨", Arrays.asList(5L, 6L)},
                {fragment.tv_select_withreturn, "回头车", Arrays.asList(1L, 3L, 5L)},
                {fragment.tv_select_withreturn, "全部", Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L)},
                {fragment.tv_select_linetype, "地方专线", Arrays.asList(2L, 3L, 6L)},
                {fragment.tv_select_linetype, "全国物流", Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L)},
        };
        for (Object[] c : cases) {
            TextView label = (TextView) c[0];
            choose(label, (String) c[1]);
            // The label takes the chosen entry's text. After the second tap it is empty again with
            // all six trucks shown, so the cases do not stack.
            assertEquals(c[1], label.getText().toString());
            assertEquals(c[1].toString(), c[2], shownIds());
            // Tapping the chosen entry again clears that filter.
            choose(label, (String) c[1]);
            assertEquals("", label.getText().toString());
            assertEquals(6, shownIds().size());
        }
    }

    @Test
    public void filtersCombineAndTheArrowChangesWhileAPopupShows() {
        // The arrow drawable must change when the popup opens and change again after it is
        // dismissed; only object identity is compared, not which image is shown.
        Drawable before = fragment.iv_select_withreturn.getDrawable();
        click(fragment.tv_select_withreturn);
        idleUntilChanged(fragment.iv_select_withreturn, before);
        Drawable shown = fragment.iv_select_withreturn.getDrawable();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        settle();
        idleUntilChanged(fragment.iv_select_withreturn, shown);

        // Filters stack: return trucks and local lines leave only truck 3, and adding the highest
        // price band leaves none.
        choose(fragment.tv_select_withreturn, "回头车");
        choose(fragment.tv_select_linetype, "地方专线");
        assertEquals(Arrays.asList(3L), shownIds());
        choose(fragment.tv_select_price, "300元以上/吨");
        assertEquals(Arrays.asList(), shownIds());
    }

    /**
     * idleUntil's InterruptedException is wrapped in an AssertionError, so callers need no throws
     * clause.
     */
    private static void idleUntilChanged(android.widget.ImageView view, Drawable old) {
        try {
            idleUntil(() -> view.getDrawable() != null && view.getDrawable() != old);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertNotSame(old, view.getDrawable());
    }

    /**
     * Sends down, move and up events at x 50, 10 ms apart; a toY above fromY pulls down and one
     * below pulls up.
     */
    private void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void pullDownRefillsAndPullUpEndsWithNoMoreData() {
        // Typed text alone filters nothing, so all six trucks stay shown until a refresh.
        fragment.edt_search.setText("半挂");
        assertEquals(6, shownIds().size());

        drag(fragment.refreshLayout, 10, 200);
        // Right after the drag, the header shows the refreshing text and the grid already holds
        // only truck 5, the one matching the typed text; settle then lets the header finish.
        assertTrue(texts(fragment.refreshLayout).contains("正在刷新..."));
        assertEquals(Arrays.asList(5L), shownIds());
        settle();
        assertTrue(!texts(fragment.refreshLayout).contains("正在刷新..."));

        // Pulling up shows the loading text at once, and after settle the footer must say there is
        // no more data.
        drag(fragment.refreshLayout, 200, 10);
        assertTrue(texts(fragment.refreshLayout).contains("正在加载..."));
        settle();
        assertTrue(texts(fragment.refreshLayout).contains("没有更多数据了"));
    }

    @Test
    public void leavingWhileTheProgressDialogShowsClosesIt() {
        // showProgressDialog is called directly, and destroying the activity must dismiss the
        // dialog it opened.
        fragment.showProgressDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }
}
