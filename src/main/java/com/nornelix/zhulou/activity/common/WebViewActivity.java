/*
 * Opens a page in an in-app WebView with JavaScript on; the URL comes from the starting Intent.
 */
package com.nornelix.zhulou.activity.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.constant.ParamCons;

/** 内部打开启动页远程开关给出的网页 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of leaving the app.
        webView.setWebViewClient(new WebViewClient());
        // The caller has to put the URL under the ParamCons.wapUrl key; this reads no other
        // source.
        webView.loadUrl(getIntent().getStringExtra(ParamCons.wapUrl));
    }
}
