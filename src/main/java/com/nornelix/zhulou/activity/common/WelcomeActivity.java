/*
 * Runs the launch screen: it shows a full-screen layout, makes sure the user has accepted the
 * privacy dialog, then asks a remote endpoint where to go next. checkIsAgreeYS gates everything,
 * and getMock runs only once consent is stored, either earlier or just now. The request's callback
 * then picks one of three exits. jumpIn, jumpOut and startMainActivity each start the next screen
 * and then call finish, so this activity does not stay behind once a route is chosen.
 */
package com.nornelix.zhulou.activity.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.nornelix.zhulou.BqApplication;
import com.nornelix.zhulou.BqConfig;
import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.MainActivity;
import com.nornelix.zhulou.bean.MockResBean;
import com.nornelix.zhulou.constant.ParamCons;
import com.nornelix.zhulou.dialog.PrivacyDialog;
import com.nornelix.zhulou.https.HttpSkUtil;
import com.nornelix.zhulou.https.NetCallBack;
import com.nornelix.zhulou.util.DataUtils;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public class WelcomeActivity extends BaseActivity {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the splash before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // Kept as a field so the privacy dialog receives the activity itself as its context.
        mContext = this;
        checkIsAgreeYS();
    }

    /**
     * 检查是否同意隐私政策
     */
    private void checkIsAgreeYS(){
        // The consent flag is persisted, so the dialog appears only until the user confirms once;
        // later launches go straight to getMock.
        if (!BqPreferences.getIsAgreeYSAndXY()) {
            PrivacyDialog dialog = new PrivacyDialog(mContext);
            dialog.setOnConfirmListener(view -> {
                dialog.dismiss();
                // Order matters: consent is saved, then the SDK is initialised, and only then does
                // the request run, so SDK setup never happens before agreement.
                BqPreferences.saveIsAgreeYSAndXY(true);
                BqApplication.initSdk();
                getMock();
            });
            // The cast picks the setOnCancelListener overload that takes a View.OnClickListener.
            dialog.setOnCancelListener((View.OnClickListener) view -> {
                dialog.dismiss();
                // Declining ends the whole app process rather than only closing this screen.
                Process.killProcess(Process.myPid());
            });
            dialog.show();
        } else {
            getMock();
        }
    }

    private void getMock() {
        // Empty map, so the request carries no parameters.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        HttpSkUtil.getInstance().getRequestData(BqConfig.Mock_Url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MockResBean bean = DataUtils.getGson().fromJson(result, new TypeToken<MockResBean>() {
                    }.getType());
                    // isWap picks the route: 1 loads wapUrl in WebViewActivity, 2 hands it to
                    // whatever app handles ACTION_VIEW, and any other value, for example 0, goes
                    // to login or main.
                    if (bean.getIsWap() == 1) {
                        jumpIn(bean.getWapUrl());
                    } else if (bean.getIsWap() == 2) {
                        jumpOut(bean.getWapUrl());
                    } else {
                        startMainActivity();
                    }
                } catch (Exception e) {
                    // A parse error or a null bean (getIsWap then throws) falls back to the normal
                    // start, just as a failed request does in onFailure.
                    e.printStackTrace();
                    startMainActivity();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                startMainActivity();
            }
        });
    }

    /**
     * 跳转浏览器
     */
    private void jumpOut(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }

    /**
     * 跳转内部应用
     */
    private void jumpIn(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The target activity reads the address back under the ParamCons.wapUrl key.
        intent.putExtra(ParamCons.wapUrl, url);
        startActivity(intent);
        finish();
    }

    private void startMainActivity() {
        // A stored username counts as logged in; TextUtils.isEmpty treats null and "" alike, so
        // either sends the user to LoginActivity.
        if (TextUtils.isEmpty(BqPreferences.getUsername())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

}
