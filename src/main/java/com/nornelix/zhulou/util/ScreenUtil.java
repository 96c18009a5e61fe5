/*
 * Reads the screen width in pixels from the application context's resources.
 */
package com.nornelix.zhulou.util;

import com.nornelix.zhulou.BqApplication;

public class ScreenUtil {

    /** 屏幕宽度，单位像素 */
    public static int getDisplayWidth() {
        return BqApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
