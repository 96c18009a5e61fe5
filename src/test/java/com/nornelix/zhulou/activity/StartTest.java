/*
 * Follows the app's first screens under Robolectric, building each activity from the intent the
 * previous one started, which nextStarted reads. It covers the consent dialog on WelcomeActivity
 * with its two clickable links, and the privacy page those links open with its delayed reveal. It
 * also covers the login form's checks, the direct route to MainActivity once consent and a user
 * are stored, WebViewActivity's URL extra and the main screen's two entries.
 */
package com.nornelix.zhulou.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornelix.zhulou.BqConfig;
import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.LoginActivity;
import com.nornelix.zhulou.activity.common.WebViewActivity;
import com.nornelix.zhulou.activity.common.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.nornelix.zhulou.Screens.idle;
import static com.nornelix.zhulou.Screens.idleUntil;
import static com.nornelix.zhulou.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start screen, consent, web pages, login and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next launch,
     * and it returns null once none is left; the login test relies on that null.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksConsentAndDeclineEndsTheProcess() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        assertTrue(text.toString().contains("《服务协议》和《隐私政策》"));
        // Exactly two clickable spans are expected; the link test taps them in the order getSpans
        // returns them.
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);

        dialog.findViewById(R.id.negativeButton).performClick();

        // Declining kills the app's own process, which ShadowProcess records, and no consent is
        // stored.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(BqPreferences.getIsAgreeYSAndXY());
    }

    @Test
    public void agreeSavesConsentAndWithoutUserOpensLogin() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        assertTrue(BqPreferences.getIsAgreeYSAndXY());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The hidden Mock_Url is no address, so the request fails and the screen goes on.
        idleUntil(welcome::isFinishing);
        // Consent alone does not lead to MainActivity: with no stored username the start screen
        // opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void eachLinkOpensItsTitledPage() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Each row pairs the title expected in the page's title bar with the BqConfig address its
        // WebView must load, matched by index to the span tapped.
        String[][] pages = {{"用户协议", BqConfig.Agreement_Url}, {"隐私政策", BqConfig.Pravicy_Url}};
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            Intent intent = nextStarted(welcome);
            // The link's intent must target PravicyWebviewActivity, and building from that intent
            // is what carries the title and address.
            PravicyWebviewActivity page = Robolectric.buildActivity(PravicyWebviewActivity.class, intent).setup().get();
            assertTrue(texts(page.mTitleBarView).contains(pages[i][0]));
            LinearLayout container = page.findViewById(R.id.container);
            // The WebView is expected as the container's first child rather than being found by
            // id.
            WebView webView = (WebView) container.getChildAt(0);
            assertEquals(pages[i][1], shadowOf(webView).getLastLoadedUrl());
            // The container stays invisible until loading finishes. The test calls onPageFinished
            // on the WebView's client by hand, then runs the main looper a second ahead, which
            // must be enough for the container to show.
            assertEquals(View.INVISIBLE, container.getVisibility());

            shadowOf(webView).getWebViewClient().onPageFinished(webView, pages[i][1]);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            assertEquals(View.VISIBLE, container.getVisibility());
        }
    }

    @Test
    public void loginRefusesAnEmptyFieldThenOpensMainWithTheTrucks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = login.findViewById(R.id.edt_account);
        EditText password = login.findViewById(R.id.edt_password);

        // The checks run account first. An empty account gives the account prompt. With an account
        // but no password, the password prompt appears, nothing is started and the screen stays
        // open.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.setText("driver01");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());

        password.setText("secret");
        // With both fields filled, the account is stored as the username and MainActivity is
        // started.
        login.findViewById(R.id.btn_login).performClick();

        assertEquals("driver01", BqPreferences.getUsername());
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // idle lets the grid's data arrive before the six trucks are counted.
        idle();
        GridView grid = mainActivity.findViewById(R.id.gridview);
        assertEquals(6, grid.getAdapter().getCount());
    }

    @Test
    public void nextStartWithUserGoesStraightToMain() throws Exception {
        BqPreferences.saveIsAgreeYSAndXY(true);
        BqPreferences.saveUsername("driver01");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With consent and a username already stored, no dialog appears at all, and the screen
        // goes to MainActivity once its looper work is done.
        idleUntil(welcome::isFinishing);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void webViewActivityLoadsItsWapUrl() {
        // The page address travels in the wapUrl extra, and the view with id webView must load it
        // unchanged.
        Intent intent = new Intent().putExtra("wapUrl", "http://127.0.0.1/page.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void mainEntriesOpenFavouritesAndSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tap's intent is read right after the tap, since nextStarted hands out launches in
        // order.
        main.findViewById(R.id.tv_collect).performClick();
        assertEquals(CollectCarListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.tv_set).performClick();
        assertEquals(SetActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
