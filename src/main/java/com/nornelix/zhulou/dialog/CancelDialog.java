/*
 * A one-button dialog that shows a given message with the shared Dialog style and dismisses on its
 * button by default. A caller may replace that button's action.
 */
package com.nornelix.zhulou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornelix.zhulou.R;

public class CancelDialog extends Dialog {
    private Context mContext;
    private String contentStr;
    private TextView negativeButton;

    public CancelDialog(Context context, String contentStr) {
        super(context, R.style.Dialog);
        mContext = context;
        this.contentStr = contentStr;
        // Runs after contentStr is assigned, because initView reads it to fill the message view.
        this.initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_layout, null);
        negativeButton = view.findViewById(R.id.negativeButton);
        // This default listener only dismisses. setOnCancelListener below replaces it, so a
        // replacement listener must call dismiss itself if the dialog should close.
        view.findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());

        TextView tvcontent = view.findViewById(R.id.tv_content);
        tvcontent.setText(contentStr);

        super.setContentView(view);
    }

    /**
     * Overloads Dialog.setOnCancelListener with a View.OnClickListener parameter. It sets the
     * button's click action and does not register a dialog-cancel callback.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
