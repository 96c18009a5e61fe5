/*
 * Exercises the app's dialogs, list adapters, BaseFragment's wait dialog and ActivityManager
 * inside a live BannerDetailActivity built in setUp. Dialog tests show a dialog, click buttons
 * found by their layout ids, and check whether it is still showing. Adapter tests mount the
 * adapter in a RecyclerView set as the screen's content, run the looper so rows are laid out, and
 * compare each row's visible texts, read through Screens.texts. Some adapters read the seeded
 * trucks, and one reads a supplier the test inserts first.
 */
package com.nornelix.zhulou;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornelix.zhulou.activity.BannerDetailActivity;
import com.nornelix.zhulou.activity.MainActivity;
import com.nornelix.zhulou.activity.SelectCityActivity;
import com.nornelix.zhulou.adapter.CustomerAdapter;
import com.nornelix.zhulou.adapter.DataNavAdapter;
import com.nornelix.zhulou.adapter.GoodAdapter;
import com.nornelix.zhulou.adapter.HomeDongtaiAdapter;
import com.nornelix.zhulou.adapter.OrderAdapter;
import com.nornelix.zhulou.adapter.OrderInputAdapter;
import com.nornelix.zhulou.adapter.PriceRiseFallAdapter;
import com.nornelix.zhulou.adapter.SelectFollowFlagAdapter;
import com.nornelix.zhulou.adapter.SelectNewFlagAdapter;
import com.nornelix.zhulou.adapter.SupplierAdapter;
import com.nornelix.zhulou.bean.CustomerBean;
import com.nornelix.zhulou.bean.HomeDongTaiBean;
import com.nornelix.zhulou.bean.OrderBean;
import com.nornelix.zhulou.bean.PriceRiseFallBean;
import com.nornelix.zhulou.bean.SupplierBean;
import com.nornelix.zhulou.bean.common.SelectBean;
import com.nornelix.zhulou.bean.other.DataNavBean;
import com.nornelix.zhulou.dialog.CancelDialog;
import com.nornelix.zhulou.dialog.ConCanlDialog;
import com.nornelix.zhulou.dialog.ConfirmDialog;
import com.nornelix.zhulou.dialog.RoleSelectClickListener;
import com.nornelix.zhulou.dialog.RoleSelectDialog;
import com.nornelix.zhulou.dialog.TpandPhoneDialog;
import com.nornelix.zhulou.fragment.BaseFragment;
import com.nornelix.zhulou.greendaodb.GreenDaoHelper;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.nornelix.zhulou.Screens.idle;
import static com.nornelix.zhulou.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dialogs, list adapters and helpers, each in a real screen of the app. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    /**
     * Host activity for every dialog and list; it is rebuilt before each test.
     */
    private Activity screen;

    @Before
    public void setUp() {
        // setup() drives the activity to resumed, so views set as its content get attached and
        // laid out.
        screen = Robolectric.buildActivity(BannerDetailActivity.class).setup().get();
    }

    /**
     * Clicks the view with this id inside the dialog's own layout, which is where each dialog's
     * buttons live.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void dialogsShowTheirTextsAndDefaultButtonsCloseThem() {
        ConfirmDialog confirm = new ConfirmDialog(screen, "号码已复制");
        CancelDialog cancel = new CancelDialog(screen, "暂无数据");
        ConCanlDialog conCanl = new ConCanlDialog(screen, "是否删除");
        Dialog[] dialogs = {confirm, cancel, conCanl};
        // ConfirmDialog closes on its positive button; the other two close on their negative
        // button.
        int[] buttons = {R.id.positiveButton, R.id.negativeButton, R.id.negativeButton};
        String[] contents = {"号码已复制", "暂无数据", "是否删除"};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show();
            assertTrue(texts(dialogs[i].getWindow().getDecorView()).contains(contents[i]));
            click(dialogs[i], buttons[i]);
            assertFalse(dialogs[i].isShowing());
        }
        // ConCanlDialog's confirm does nothing until a listener is set.
        conCanl.show();
        click(conCanl, R.id.positiveButton);
        assertTrue(conCanl.isShowing());
    }

    @Test
    public void conCanlDialogsConstructorFormsAndListenersReplacingDefaults() {
        // Each ConCanlDialog constructor form fills different views: title with content, content
        // with button labels, or a theme alone, which leaves the content empty.
        ConCanlDialog titled = new ConCanlDialog(screen, "删除", "是否删除");
        ConCanlDialog buttons = new ConCanlDialog(screen, "是否删除", "删除", "保留");
        ConCanlDialog themed = new ConCanlDialog(screen, R.style.Dialog);
        assertEquals("删除", ((TextView) titled.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("删除", ((TextView) buttons.findViewById(R.id.positiveButton)).getText().toString());
        assertEquals("保留", ((TextView) buttons.findViewById(R.id.negativeButton)).getText().toString());
        assertEquals("", ((TextView) themed.findViewById(R.id.tv_content)).getText().toString());

        List<String> heard = new ArrayList<>();
        ConfirmDialog confirm = new ConfirmDialog(screen, "a");
        confirm.setOnConfirmListener(v -> heard.add("confirm"));
        CancelDialog cancel = new CancelDialog(screen, "b");
        // The cast selects the View.OnClickListener overload rather than Dialog's own
        // DialogInterface.OnCancelListener method.
        cancel.setOnCancelListener((View.OnClickListener) v -> heard.add("cancel"));
        titled.setOnConfirmListener(v -> heard.add("conCanl confirm"));
        titled.setOnCancelListener((View.OnClickListener) v -> heard.add("conCanl cancel"));
        Dialog[] dialogs = {confirm, cancel, titled, titled};
        int[] ids = {R.id.positiveButton, R.id.negativeButton, R.id.positiveButton, R.id.negativeButton};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show();
            click(dialogs[i], ids[i]);
            // A set listener replaces the default dismiss, so every dialog is still showing after
            // its click, and each listener fires exactly once, in click order.
            assertTrue(dialogs[i].isShowing());
        }
        assertEquals(Arrays.asList("confirm", "cancel", "conCanl confirm", "conCanl cancel"), heard);
    }

    /**
     * Collects the seven role views in layout order, so index i holds role i + 1.
     */
    private static TextView[] roles(Dialog dialog) {
        int[] ids = {R.id.tv_role1, R.id.tv_role2, R.id.tv_role3, R.id.tv_role4, R.id.tv_role5, R.id.tv_role6, R.id.tv_role7};
        TextView[] roles = new TextView[7];
        for (int i = 0; i < 7; i++) {
            roles[i] = dialog.findViewById(ids[i]);
        }
        return roles;
    }

    /**
     * Returns the 1-based number of the selected role, or 0 when none is selected. The view at
     * index 2 being selected gives 3. A second selected view fails the assertion.
     */
    private static int selected(TextView[] roles) {
        int selected = 0;
        for (int i = 0; i < roles.length; i++) {
            if (roles[i].isSelected()) {
                assertEquals("one role alone is selected", 0, selected);
                selected = i + 1;
            }
        }
        return selected;
    }

    @Test
    public void roleSelectDialogKeepsOneRoleAndStaysUntilOneIsChosen() {
        // With no role saved, nothing is preselected. Confirm only toasts and keeps the dialog
        // open, and neither back nor a tap outside can close it.
        RoleSelectDialog empty = new RoleSelectDialog(screen);
        empty.show();
        assertEquals(0, selected(roles(empty)));
        click(empty, R.id.positiveButton);
        assertEquals("请选择角色/职务", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isShowing());
        empty.onBackPressed();
        assertTrue(empty.isShowing());
        assertFalse(shadowOf(empty).isCancelableOnTouchOutside());

        // A saved role of 3 preselects the third view when a new dialog is built.
        BqPreferences.saveRole(3);
        RoleSelectDialog dialog = new RoleSelectDialog(screen);
        dialog.show();
        TextView[] roles = roles(dialog);
        assertEquals(3, selected(roles));
        // Clicking index 4 moves the selection to role 5 and saves it at once, before confirm is
        // pressed.
        roles[4].performClick();
        assertEquals(5, selected(roles));
        assertEquals(5, BqPreferences.getRole());
        click(dialog, R.id.positiveButton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void roleSelectClickListenerDoesWhatTheRolesOwnClicksDo() {
        RoleSelectDialog dialog = new RoleSelectDialog(screen);
        TextView[] roles = roles(dialog);
        // The listener gets the seven views in role order, so clicking index 6 stores 7 and
        // clicking index 1 stores 2, exactly as the dialog's own handlers do.
        RoleSelectClickListener listener = new RoleSelectClickListener(roles[0], roles[1], roles[2], roles[3], roles[4], roles[5], roles[6]);
        for (TextView role : roles) {
            role.setOnClickListener(listener);
        }
        for (int i : new int[]{6, 1}) {
            roles[i].performClick();
            assertEquals(i + 1, selected(roles));
            assertEquals(i + 1, BqPreferences.getRole());
        }
    }

    @Test
    public void tpandPhoneDialogCopiesTheNumber() {
        // Tapping the number copies it to the system clipboard and toasts; the positive button
        // closes the dialog.
        TpandPhoneDialog dialog = new TpandPhoneDialog(screen, "13800000003");
        dialog.show();
        TextView phone = dialog.findViewById(R.id.tv_phone);
        assertEquals("13800000003", phone.getText().toString());
        phone.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.positiveButton);
        assertFalse(dialog.isShowing());
    }

    /** Shows the adapter in a RecyclerView on the screen. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // Replaces the screen's content with a vertical list for the adapter, then runs the looper
        // so the rows are bound before anything reads them.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        idle();
        return list;
    }

    private List<List<String>> rows(RecyclerView.Adapter<?> adapter) {
        return rows(show(adapter));
    }

    /**
     * Reads only the attached child views, one list of texts per row. This covers every item here
     * because each list is short enough to fit the screen.
     */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    @Test
    public void eachAdapterShowsTheFieldsOfItsItems() {
        // Orders below refer to supplier 7, and OrderInputAdapter looks up this row to show its
        // name "华北钢材".
        GreenDaoHelper.getDaoSession().getSupplierBeanDao().insert(new SupplierBean(7L, R.drawable.ic_company, "华北钢材", "李四", "13900000007"));

        CustomerAdapter customers = new CustomerAdapter(R.layout.adapter_customer);
        customers.setNewData(Arrays.asList(new CustomerBean(R.drawable.ic_company, "张记建材", "张三", "13900000001"),
                new CustomerBean(R.drawable.ic_company, "王氏五金", "王五", "13900000002")));
        // Each row shows the name followed by the contact and phone, each with its label prefix.
        assertEquals(Arrays.asList(Arrays.asList("张记建材", "联系人：张三", "电话：13900000001"),
                Arrays.asList("王氏五金", "联系人：王五", "电话：13900000002")), rows(customers));

        SupplierAdapter suppliers = new SupplierAdapter(R.layout.adapter_supplier);
        suppliers.setNewData(Arrays.asList(new SupplierBean(8L, R.drawable.ic_company, "华东水泥", "赵六", "13900000008"),
                new SupplierBean(9L, R.drawable.ic_company, "华南砂石", "钱七", "13900000009")));
        assertEquals(Arrays.asList("华南砂石", "联系人：钱七", "电话：13900000009"), rows(suppliers).get(1));

        GoodAdapter goods = new GoodAdapter(R.layout.adapter_good);
        // Uses the seeded trucks 1 and 5; the second row shows truck 5's name, price and load
        // fields.
        goods.setNewData(Arrays.asList(CarBeanService.findById(1L), CarBeanService.findById(5L)));
        assertEquals(Arrays.asList("13米半挂车", "价格：￥350", "仓位：载重32吨，半挂"), rows(goods).get(1));

        HomeDongtaiAdapter news = new HomeDongtaiAdapter(R.layout.adapter_home_dongtai);
        news.setNewData(Arrays.asList(new HomeDongTaiBean(R.drawable.ic_car, "新线路开通", "公告", "2026-12-01"),
                new HomeDongTaiBean(R.drawable.ic_car, "运价下调", "行情", "2026-12-02")));
        assertEquals(Arrays.asList("运价下调", "行情", "发布日期：2026-12-02"), rows(news).get(1));

        // The first long selects the seeded truck (2 shows "6.8米高栏货车", 6 shows "17.5米低平板"), the
        // int is the count shown as "5箱/件", and 7L links the supplier inserted above.
        List<OrderBean> orderList = Arrays.asList(new OrderBean(2L, "NO001", "2026-12-01", 5, 7L),
                new OrderBean(6L, "NO002", "2026-12-02", 3, 7L));
        OrderAdapter orders = new OrderAdapter(R.layout.adapter_order);
        orders.setNewData(orderList);
        assertEquals(Arrays.asList("17.5米低平板", "￥ 420", "NO002", "2026-12-02"), rows(orders).get(1));
        OrderInputAdapter inputs = new OrderInputAdapter(R.layout.adapter_order_input);
        inputs.setNewData(orderList);
        assertEquals(Arrays.asList("产品名称：6.8米高栏货车", "入库数量：5箱/件", "入库时间：2026-12-01", "华北钢材"), rows(inputs).get(0));

        PriceRiseFallAdapter prices = new PriceRiseFallAdapter(R.layout.adapter_price_rise_fall);
        prices.setNewData(Arrays.asList(new PriceRiseFallBean(R.drawable.ic_car, "螺纹钢", 4000, 30, true),
                new PriceRiseFallBean(R.drawable.ic_car, "水泥", 400, 12, false)));
        // The boolean sets the sign: true shows 30 as "+30元", false shows 12 as "-12元".
        assertEquals(Arrays.asList(Arrays.asList("螺纹钢", "￥4000元", "+30元"), Arrays.asList("水泥", "￥400元", "-12元")), rows(prices));
    }

    @Test
    public void dataNavAdapterAppliesAColourWhereOneIsGiven() {
        // "#FF0000" becomes Color.RED; a null colour leaves the text at a plain TextView's
        // default.
        DataNavAdapter adapter = new DataNavAdapter(screen, Arrays.asList(new DataNavBean("运价", "#FF0000"), new DataNavBean("车源", null)));
        // A null convertView makes getView inflate a fresh view for each position.
        TextView coloured = (TextView) adapter.getView(0, null, null);
        TextView plain = (TextView) adapter.getView(1, null, null);
        assertEquals("运价", coloured.getText().toString());
        assertEquals(Color.RED, coloured.getCurrentTextColor());
        assertEquals("车源", plain.getText().toString());
        assertEquals(new TextView(screen).getCurrentTextColor(), plain.getCurrentTextColor());
    }

    @Test
    public void flagAdaptersReportACheckboxChange() {
        List<String> heard = new ArrayList<>();
        SelectFollowFlagAdapter follow = new SelectFollowFlagAdapter(screen);
        follow.setOnItemOperateListener((bean, checked) -> heard.add("follow " + bean.getName() + " " + checked));
        SelectNewFlagAdapter fresh = new SelectNewFlagAdapter(screen);
        fresh.setOnItemOperateListener((bean, checked) -> heard.add("new " + bean.getName() + " " + checked));
        // One list goes to both adapters. The second bean is preselected, so its checkbox starts
        // checked.
        SelectBean checkedBean = new SelectBean(1, "冷链");
        checkedBean.setSelect(true);
        List<SelectBean> beans = Arrays.asList(new SelectBean(0, "整车"), checkedBean);
        follow.addAll(beans);
        fresh.addAll(beans);

        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{follow, fresh}) {
            RecyclerView list = show(adapter);
            assertEquals(Arrays.asList(Arrays.asList("整车"), Arrays.asList("冷链")), rows(list));
            CheckBox first = (CheckBox) list.getChildAt(0);
            CheckBox second = (CheckBox) list.getChildAt(1);
            assertTrue(second.isChecked());
            // Only the unchecked first box is clicked, so each adapter reports one change, with
            // the bean's name and checked set to true.
            first.performClick();
        }
        assertEquals(Arrays.asList("follow 整车 true", "new 整车 true"), heard);
    }

    @Test
    public void baseFragmentsWaitDialogShowsAndIsDismissed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's first fragment is a BaseFragment, which supplies the wait dialog.
        BaseFragment fragment = (BaseFragment) main.getSupportFragmentManager().getFragments().get(0);
        fragment.showProgressDialog();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请稍候"));
        // The dialog is 55% of the screen width, cut to an int. For example, a width of 1080
        // pixels gives 594.
        assertEquals((int) (main.getResources().getDisplayMetrics().widthPixels * 0.55), dialog.getWindow().getAttributes().width);
        fragment.dismissProgressDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void activityManagerFinishesByClassAllButSomeAndAll() {
        // Every activity built by Robolectric registers with this singleton; the last one created
        // is the top.
        ActivityManager manager = ActivityManager.getInstance();
        Activity banner2 = Robolectric.buildActivity(BannerDetailActivity.class).setup().get();
        Activity city = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        assertSame(city, manager.getTopActivity());

        // The explicitly empty array selects the class-list overload, which finishes nothing here,
        // unlike the no-argument call at the end.
        manager.finishAllActivities(new Class[0]);
        assertFalse(screen.isFinishing());
        // Finishing by class ends every tracked instance of that class, here the setUp screen and
        // banner2, and leaves others running.
        manager.finishActivity(BannerDetailActivity.class);
        assertTrue(screen.isFinishing() && banner2.isFinishing());
        assertFalse(city.isFinishing());

        Activity banner3 = Robolectric.buildActivity(BannerDetailActivity.class).setup().get();
        // Finishes every activity except those of the given class.
        manager.finishAllActivitiesWithout(BannerDetailActivity.class);
        assertTrue(city.isFinishing());
        assertFalse(banner3.isFinishing());
        manager.finishAllActivities(BannerDetailActivity.class);
        assertTrue(banner3.isFinishing());

        ActivityController<SelectCityActivity> city2 = Robolectric.buildActivity(SelectCityActivity.class).setup();
        assertSame(city2.get(), manager.getTopActivity());
        city2.destroy();
        // Once city2 is destroyed, nothing is left as top, so the activities already finished
        // through the manager no longer count.
        assertNull(manager.getTopActivity());

        Activity city3 = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        manager.finishAllActivities();
        assertTrue(city3.isFinishing());
    }
}
