/*
 * A two-button confirm and cancel dialog. The constructors store an optional title, message and
 * button labels and then call initView, which inflates the layout, applies only the non-empty
 * strings and wires cancel to dismiss. Callers attach actions through setOnConfirmListener and
 * setOnCancelListener after construction, because both buttons exist only once initView has run.
 */
package com.nornelix.zhulou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornelix.zhulou.R;

public class ConCanlDialog extends Dialog {
    private Context mContext;
    private String contentStr;
    private String titleStr;
    private String positiveStr;
    private String negativeStr;
    private TextView positiveButton;
    private TextView negativeButton;

    public ConCanlDialog(Context context, String contentStr) {
        super(context, R.style.Dialog);
        mContext = context;
        this.contentStr = contentStr;
        // Each constructor assigns its strings before initView, which reads them. Fields that a
        // constructor does not set stay null.
        this.initView();
    }

    public ConCanlDialog(Context context, String titleStr, String contentStr) {
        super(context, R.style.Dialog);
        mContext = context;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.initView();
    }

    public ConCanlDialog(Context context, String contentStr, String positiveStr, String negativeStr) {
        super(context, R.style.Dialog);
        mContext = context;
        this.contentStr = contentStr;
        this.positiveStr = positiveStr;
        this.negativeStr = negativeStr;
        this.initView();
    }

    /**
     * Sets no strings, so the title and button labels keep the layout's defaults and the message
     * TextView receives null, which it displays as empty text.
     */
    public ConCanlDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        this.initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_con_can_content, null);
        positiveButton = view.findViewById(R.id.positiveButton);
        negativeButton = view.findViewById(R.id.negativeButton);
        // The cancel button dismisses by default. setOnCancelListener replaces this listener, so a
        // replacement listener must dismiss the dialog itself.
        view.findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());

        // A null or empty title is skipped, so the layout's own title text stays visible.
        if (!TextUtils.isEmpty(titleStr)) {
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(titleStr);
        }

        TextView tvcontent = view.findViewById(R.id.tv_content);
        tvcontent.setText(contentStr);

        // Empty or null labels keep the layout text. The positive button gets no listener here, so
        // tapping it does nothing until setOnConfirmListener is called.
        if (!TextUtils.isEmpty(positiveStr)) {
            positiveButton.setText(positiveStr);
        }
        if (!TextUtils.isEmpty(negativeStr)) {
            negativeButton.setText(negativeStr);
        }

        super.setContentView(view);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
