/*
 * Drives the settings screen under Robolectric. Each test first stores consent, a username and the
 * notice flag, builds MainActivity, taps its settings entry and builds SetActivity from the intent
 * that tap started. The tests then check the notice switch, the nickname round trip through
 * EditNickNameActivity, the two-step cache clearing, revoking consent and logging out. They read
 * the results back from BqPreferences and from which activities finish or start. Taps on debounced
 * entries go through click, which idles the main looper after each one so the next tap is not
 * swallowed.
 */
package com.nornelix.zhulou.activity;

import android.app.Dialog;
import android.content.Intent;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.EditNickNameActivity;
import com.nornelix.zhulou.activity.common.LoginActivity;
import com.nornelix.zhulou.activity.common.WelcomeActivity;
import com.nornelix.zhulou.greendaodb.service.CarBeanService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.nornelix.zhulou.Screens.idle;
import static com.nornelix.zhulou.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, opened from MainActivity's 设置. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /**
     * Kept so the consent test can check that revoking consent also finishes the screen beneath
     * settings.
     */
    private MainActivity main;
    /**
     * The controller is kept, not just the activity, so the nickname test can pause and resume
     * SetActivity, after which it expects the new nickname to be shown.
     */
    private ActivityController<SetActivity> controller;
    private SetActivity set;

    @Before
    public void setUp() {
        // Consent and a username are stored before MainActivity is built, and saveNotice(true)
        // gives the switch test its checked starting state.
        BqPreferences.saveIsAgreeYSAndXY(true);
        BqPreferences.saveUsername("driver01");
        BqPreferences.saveNotice(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_set).performClick();
        // getNextStartedActivity returns the intent that the settings tap started, so SetActivity
        // is built exactly as that tap launched it.
        controller = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        set = controller.get();
    }

    /**
     * Used for the entries behind debounced listeners; the notice switch and the dialog buttons
     * are clicked directly.
     */
    private void click(int id) {
        set.findViewById(id).performClick();
        // ButterKnife's debounce is static: it opens again only once the looper runs.
        idle();
    }

    @Test
    public void noticeSwitchShowsAndStoresTheValue() {
        // The switch starts checked because setUp saved the notice flag as true, and one click
        // must both flip it and write false.
        assertTrue(set.switch_notice.isChecked());
        set.switch_notice.performClick();
        assertFalse(BqPreferences.getNotice());
    }

    @Test
    public void nicknameIsSavedAndShownOnReturnAndAnEmptyOneRefused() {
        click(R.id.ll_nickname);
        Intent intent = shadowOf(set).getNextStartedActivity();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class, intent).setup().get();
        android.widget.EditText field = edit.findViewById(R.id.edt_nickname);

        // A single space counts as empty: save must show the nickname prompt toast and leave the
        // editor open.
        field.setText(" ");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        field.setText("老王");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(edit.isFinishing());
        // Pausing and resuming SetActivity plays the return from the editor, after which the label
        // must show the saved nickname.
        controller.pause().resume();
        assertEquals("老王", set.tv_nickname.getText().toString());
    }

    @Test
    public void clearCacheAsksFirst() {
        // The shown cache size is read before the dialog opens, so the test can check that
        // cancelling leaves it unchanged; only the positive button clears it, and the label then
        // reads 0kb.
        String figure = set.tv_clearCache.getText().toString();
        click(R.id.ll_clearCache);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.negativeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(figure, set.tv_clearCache.getText().toString());

        click(R.id.ll_clearCache);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals("0kb", set.tv_clearCache.getText().toString());
    }

    @Test
    public void revokingConsentClearsAllAndClosesEveryScreen() {
        // Declining the confirmation must keep consent stored and settings open; only the positive
        // button clears anything.
        click(R.id.ll_remove_agree);
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(BqPreferences.getIsAgreeYSAndXY());
        assertFalse(set.isFinishing());

        click(R.id.ll_remove_agree);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        assertFalse(BqPreferences.getIsAgreeYSAndXY());
        assertEquals("", BqPreferences.getUsername());
        assertTrue(set.isFinishing());
        // main is the MainActivity built in setUp, so this checks that the screen below settings
        // is finished too.
        assertTrue(main.isFinishing());

        // The next start seeds the trucks again and asks for consent again.
        RuntimeEnvironment.getApplication().onCreate();
        // onCreate is called again on the existing application object. Six is the same truck count
        // that StartTest and CarFragmentTest expect.
        assertEquals(6, CarBeanService.findList().size());
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // With consent cleared, WelcomeActivity shows the consent dialog again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logoutClearsTheUserAndTheNextStartGoesToLogin() throws Exception {
        // Logout has no confirmation step: one tap clears the username, starts LoginActivity and
        // finishes settings.
        click(R.id.btn_loginout);
        assertEquals("", BqPreferences.getUsername());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // WelcomeActivity finishes only after some looper work, so idleUntil runs the looper until
        // it does. Consent is still stored, so no dialog blocks it, and the missing user sends it
        // to LoginActivity.
        idleUntil(welcome::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
