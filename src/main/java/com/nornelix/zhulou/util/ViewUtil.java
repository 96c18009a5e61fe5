/*
 * Shows a short toast centred on the screen instead of at its default position.
 */
package com.nornelix.zhulou.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ViewUtil {

    /** 屏幕中间显示的提示 */
    public static void showCenterToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
