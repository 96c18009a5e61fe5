/*
 * A single-button dialog that shows a message and, by default, dismisses when its confirm button
 * is tapped. Callers can swap in their own confirm action.
 */
package com.nornelix.zhulou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornelix.zhulou.R;

public class ConfirmDialog extends Dialog {
    private Context mContext;
    private String contentStr;
    private TextView positiveButton;

    public ConfirmDialog(Context context, String contentStr) {
        super(context, R.style.Dialog);
        mContext = context;
        // Stored before initView, which reads it to fill the message view.
        this.contentStr = contentStr;
        this.initView();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null);
        positiveButton = view.findViewById(R.id.positiveButton);
        // This default only dismisses. setOnConfirmListener replaces it, so a custom listener must
        // call dismiss itself if the dialog should close.
        view.findViewById(R.id.positiveButton).setOnClickListener(v -> dismiss());

        TextView tvcontent = view.findViewById(R.id.tv_content);
        tvcontent.setText(contentStr);

        super.setContentView(view);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

}
