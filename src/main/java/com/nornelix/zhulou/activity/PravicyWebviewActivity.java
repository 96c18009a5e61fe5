/*
 * Shows a web page whose address and title arrive as intent extras, inside an AgentWeb view placed
 * in a LinearLayout container. The container is invisible while a page loads. When loading
 * finishes, a countdown timer repeatedly injects JavaScript that hides three page elements, and
 * the container is revealed one second later. The timer is built in initEventAndData before the
 * load starts, because the page-finished callback starts it. Activity lifecycle events are
 * forwarded to AgentWeb, and onDestroy also cancels the timer.
 */
package com.nornelix.zhulou.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.view.widget.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class PravicyWebviewActivity extends BaseActivity {
    /**
     * Host for the AgentWeb view; setAgentWebParent receives it together with
     * LinearLayout.LayoutParams, which is why its type is fixed.
     */
    @BindView(R.id.container)
    LinearLayout container; //必须是LinearLayout
    @BindView(R.id.titleBar)
    TitleBarView mTitleBarView;
    private AgentWeb mAgentWeb;
    /**
     * Drives the repeated hiding of page elements; it is started on every finished page load and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private String webUrl;
    private String webTitle;

    /**
     * Only delegates to the default behaviour; the title bar text comes from the intent extra, not
     * from the page title.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {//web页面标题
            super.onReceivedTitle(view, title);

        }
    };
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        // Hides the web view at the start of each load so the page is not seen before its elements
        // are hidden.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            container.setVisibility(View.INVISIBLE);
        }

        // Starts the hiding ticks, then shows the container after 1000 ms; with 50 ms ticks about
        // 20 hiding passes have run by then, and they go on until the 5 s countdown ends.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            countDownTimer.start();
            new Handler().postDelayed(() -> container.setVisibility(View.VISIBLE), 1000);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this); // 绑定注解
        // Callers must put the title under weburl_title and the address under url; an absent extra
        // comes back as null.
        webTitle = getIntent().getStringExtra("weburl_title");
        webUrl = getIntent().getStringExtra("url");
        initEventAndData();
        mTitleBarView.setTitleVisibility(View.VISIBLE,View.GONE,View.VISIBLE,View.GONE,View.GONE);
        mTitleBarView.setTvCenter(webTitle);
        mTitleBarView.setIvLeftOnclickListener(v -> finish());
    }

    /**
     * Works through two loadUrl calls: the first defines a JavaScript function that sets display
     * to none on the elements with ids legacy-titlebar, workbench-float-widgets and
     * bottom-exposure-container, and the second calls it, so the order must stay. Java exceptions
     * from these calls are printed and swallowed, so a timer tick does not end the activity.
     */
    private void hideUnuseHtml() {
        try {
            mAgentWeb
                    .getWebCreator()
                    .getWebView()
                    .loadUrl("javascript:function hideBottom() { document.getElementById('legacy-titlebar').style.display='none';" +
                            "document.getElementById('workbench-float-widgets').style.display='none';" +
                            "document.getElementById('bottom-exposure-container').style.display='none';}");
            mAgentWeb
                    .getWebCreator()
                    .getWebView().loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initEventAndData() {
        // A 5000 ms total with a 50 ms interval gives roughly a hundred calls to hideUnuseHtml per
        // started countdown; onFinish does nothing.
        countDownTimer = new CountDownTimer(5000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                hideUnuseHtml();
            }

            @Override
            public void onFinish() {
            }
        };
        // Invisible from the start, before the first onPageStarted arrives.
        container.setVisibility(View.INVISIBLE);
        // go(webUrl) starts loading at once, so the timer above must already exist when
        // onPageFinished fires.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //传入AgentWeb的父控件
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(webUrl);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (null != mAgentWeb)
            mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mAgentWeb)
            mAgentWeb.getWebLifeCycle().onPause();
    }

    /**
     * Stops the web view's lifecycle and cancels the timer, so no further ticks reach a destroyed
     * web view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mAgentWeb)
            mAgentWeb.getWebLifeCycle().onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }
}
