/*
 * Application subclass that exposes itself as a static context. It starts the crash-reporting SDK
 * only once the user's stored consent is present, and opens the local database, seeding it once on
 * first launch.
 */
package com.nornelix.zhulou;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.nornelix.zhulou.greendaodb.GreenDaoHelper;
import com.nornelix.zhulou.greendaodb.init.InitDb_One;
import com.tencent.bugly.crashreport.CrashReport;

public class BqApplication extends Application {

    @SuppressLint("StaticFieldLeak") // 全局Context,持有的是Application的Context，不会出现内存泄漏
    public static Context appContext;
    public static BqApplication appApplication;
    private static boolean Init_third_sdk;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSdk, which reads the context through getContext.
        appContext = this;
        appApplication = this;

        if (BqPreferences.getIsAgreeYSAndXY()) {
            initSdk();
        }

        //greenDao 初始化
        GreenDaoHelper.initDatabase();
        //初始化本地数据库
        if (!BqPreferences.getInit_database()) {
            // The flag is saved only after seeding returns, so if init1 throws, seeding runs again
            // on the next launch.
            InitDb_One.init1();
            BqPreferences.saveInit_database(true);
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public static Context getContext() {
        return appContext;
    }

    public static BqApplication getApplication() {
        return appApplication;
    }

    /* 初始化第三方SDK */
    public static void initSdk() {
        // The guard makes repeat calls, e.g. once consent is given later, a no-op.
        if (Init_third_sdk) return;
        Init_third_sdk = true;

        /*
          bugly
         */
        CrashReport.initCrashReport(getContext(), "YOUR_BUGLY_APP_ID", false);

    }
}
