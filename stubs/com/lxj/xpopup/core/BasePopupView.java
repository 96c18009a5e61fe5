// Stand-in for XPopup (not served by any registry here): only the members this app calls. See README.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup, which no registry here serves: a popup's content, shown in a PopupWindow under the view the builder gave. A tap outside
 * dismisses it; the callback hears of each show and dismiss.
 */
public class BasePopupView extends FrameLayout {
    public View atView;
    public boolean isRequestFocus = true;
    public SimpleCallback callback;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, isRequestFocus);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(() -> {
                if (callback != null) {
                    callback.onDismiss(this);
                }
            });
        }
        onShow();
        window.showAsDropDown(atView);
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    /** Called before each show, for the popup's own state. */
    protected void onShow() {
    }
}
