/*
 * Static getters and savers over one private SharedPreferences file; each getter returns a fixed
 * default (false, "" or 0) when its key is absent. Savers use apply, which updates memory at once
 * and writes to disk in the background. Every call needs BqApplication.getContext() to be usable.
 */
package com.nornelix.zhulou;

import android.content.Context;
import android.content.SharedPreferences;

/** 功能: 应用本地存储 (SharedPreferences) */
public class BqPreferences {

    /**
     * The file name on the device; changing it loses values stored under the old name.
     */
    private static final String NAME = "bq_preferences";

    /**
     * These key strings are what is stored on the device, so changing a value orphans existing
     * data.
     */
    private static final String IsAgreeYSAndXY = "IsAgreeYSAndXY";
    private static final String Init_database = "Init_database";
    private static final String Username = "Username";
    private static final String NickName = "NickName";
    private static final String Notice = "Notice";
    private static final String Role = "Role";

    /**
     * The preferences are looked up on each call instead of being held in a field.
     */
    private static SharedPreferences sp() {
        return BqApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 是否同意隐私政策和用户协议 */
    public static boolean getIsAgreeYSAndXY() {
        return sp().getBoolean(IsAgreeYSAndXY, false);
    }

    public static void saveIsAgreeYSAndXY(boolean value) {
        sp().edit().putBoolean(IsAgreeYSAndXY, value).apply();
    }

    /** 本地数据库是否已初始化 */
    public static boolean getInit_database() {
        return sp().getBoolean(Init_database, false);
    }

    public static void saveInit_database(boolean value) {
        sp().edit().putBoolean(Init_database, value).apply();
    }

    /** 登录账号，为空表示未登录 */
    public static String getUsername() {
        // LogoutHelper writes "" here to log the user out.
        return sp().getString(Username, "");
    }

    public static void saveUsername(String value) {
        sp().edit().putString(Username, value).apply();
    }

    public static String getNickName() {
        return sp().getString(NickName, "");
    }

    public static void saveNickName(String value) {
        sp().edit().putString(NickName, value).apply();
    }

    /** 消息通知开关 */
    public static boolean getNotice() {
        return sp().getBoolean(Notice, false);
    }

    public static void saveNotice(boolean value) {
        sp().edit().putBoolean(Notice, value).apply();
    }

    /** 角色/职务，1 到 7，0 表示未选择 */
    public static int getRole() {
        return sp().getInt(Role, 0);
    }

    public static void saveRole(int value) {
        sp().edit().putInt(Role, value).apply();
    }

    /** 清空全部本地存储 */
    public static void clear() {
        // Removes every key, including the agreement and database flags, so all getters fall back
        // to their defaults.
        sp().edit().clear().apply();
    }
}
