// Stand-in for XPopup (not served by any registry here): only the members this app calls. See README.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** Stand-in for XPopup, which no registry here serves: builds a popup shown under a view. */
public class XPopup {

    public static class Builder {
        private View atView;
        private boolean isRequestFocus = true;
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Without focus, the popup leaves the keyboard and the screen's focus as they are. */
        public Builder isRequestFocus(boolean isRequestFocus) {
            this.isRequestFocus = isRequestFocus;
            return this;
        }

        /** The stand-in never opens the soft keyboard, so false is what it does anyway. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.isRequestFocus = isRequestFocus;
            popupView.callback = callback;
            return popupView;
        }
    }
}
