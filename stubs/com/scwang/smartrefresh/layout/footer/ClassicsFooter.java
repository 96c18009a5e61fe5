// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): only the members this app calls. See README.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout 1.x, which no registry here serves: the line shown below the content while it loads more, or when there is no more. */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
