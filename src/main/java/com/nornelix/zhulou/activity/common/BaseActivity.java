/*
 * Registers each activity with the ActivityManager singleton when it is created and unregisters it
 * when it is destroyed, so subclasses must call through to super in both.
 */
package com.nornelix.zhulou.activity.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornelix.zhulou.ActivityManager;

/** 所有页面的基类: 在 ActivityManager 中登记与注销 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().onActivityCreated(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity is unregistered after the framework's own teardown.
        ActivityManager.getInstance().onActivityDestroyed(this);
    }
}
