/*
 * Logs out by storing an empty username, which BqPreferences reads as not logged in, then starts
 * LoginActivity.
 */
package com.nornelix.zhulou;

import android.content.Context;
import android.content.Intent;

import com.nornelix.zhulou.activity.common.LoginActivity;

/** 功能: 退出登录并跳转登录页面 */
public class LogoutHelper {

    public static void toLogin(Context context) {
        BqPreferences.saveUsername("");
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
