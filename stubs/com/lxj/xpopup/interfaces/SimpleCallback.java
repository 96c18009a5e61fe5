// Stand-in for XPopup (not served by any registry here): only the members this app calls. See README.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup, which no registry here serves: told when a popup shows and when it is dismissed. */
public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
