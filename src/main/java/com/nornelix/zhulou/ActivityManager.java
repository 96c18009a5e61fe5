/*
 * Keeps a process-wide registry of live activities, keyed by a per-instance tag and fed by
 * onActivityCreated and onActivityDestroyed, and finishes chosen subsets of them on request. The
 * map and the current tag are shared by every method. Each finish method snapshots the keys, skips
 * entries already finishing, compares classes exactly, then calls finish and drops the entry at
 * once. getTopActivity returns whichever activity was last reported as created.
 */
package com.nornelix.zhulou;

import android.app.Activity;
import android.util.ArrayMap;

/** 功能: 管理所有Activity的类 */
public class ActivityManager {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile ActivityManager sInstance;
    /**
     * Tag of the most recently created activity. It becomes null when that activity is destroyed
     * and is not moved back to an earlier one, so getTopActivity then returns null.
     */
    private String mCurrentTag;
    private ArrayMap<String, Activity> mActivitySet = new ArrayMap<>();

    private ActivityManager() {
    }

    /** 获取单例 */
    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    public Activity getTopActivity() {
        return mActivitySet.get(mCurrentTag);
    }

    /** 功能: 结束全部Activity */
    public void finishAllActivities() {
        // With no classes the exclusion list is empty, so every tracked activity not already
        // finishing is finished.
        finishAllActivitiesWithout();
    }

    /** 功能: 结束参数中指定类型的Activity */
    @SuppressWarnings("unchecked")
    public final void finishAllActivities(Class<? extends Activity>... classes) {
        if (classes == null || classes.length == 0) {
            return;
        }
        // Keys are copied first because entries are removed inside the loop.
        String[] tmpTags = mActivitySet.keySet().toArray(new String[0]);
        for (String tag : tmpTags) {
            Activity activity = mActivitySet.get(tag);
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            for (Class<? extends Activity> clazz : classes) {
                // Exact class match, so a subclass of a listed class is not finished.
                if (activity.getClass() == clazz) {
                    activity.finish();
                    mActivitySet.remove(tag);
                }
            }
        }
    }

    /** 功能: 结束除参数Activity外全部的Activity */
    @SafeVarargs
    public final void finishAllActivitiesWithout(
            Class<? extends Activity>... classes) {
        String[] tmpTags = mActivitySet.keySet().toArray(new String[0]);
        for (String tag : tmpTags) {
            Activity activity = mActivitySet.get(tag);
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            boolean isFinish = true;
            if (classes != null) {
                for (Class<? extends Activity> clazz : classes) {
                    if (activity.getClass() == clazz) {
                        isFinish = false;
                    }
                }
            }
            if (isFinish) {
                activity.finish();
                mActivitySet.remove(tag);
            }
        }
    }

    /** 功能: 结束参数中指定类型的所有活动 */
    public final void finishActivity(Class<? extends Activity> clazz) {
        String[] tmpTags = mActivitySet.keySet().toArray(new String[0]);
        for (String tag : tmpTags) {
            Activity activity = mActivitySet.get(tag);
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            if (activity.getClass() == clazz) {
                activity.finish();
                mActivitySet.remove(tag);
            }
        }
    }

    public void onActivityCreated(Activity activity) {
        mCurrentTag = getObjectTag(activity);
        mActivitySet.put(getObjectTag(activity), activity);
    }

    public void onActivityDestroyed(Activity activity) {
        mActivitySet.remove(getObjectTag(activity));
        if (getObjectTag(activity).equals(mCurrentTag)) {
            mCurrentTag = null;
        }
    }

    /**
     * Class name followed by the hex hash with no separator; e.g. class com.a.MainActivity with
     * hashCode 255 gives "com.a.MainActivityff".
     */
    private static String getObjectTag(Object object) {
        return object.getClass().getName()
                + Integer.toHexString(object.hashCode());
    }

}
