/*
 * Shows a phone number in a dialog, copies it to the clipboard with a toast when the number is
 * tapped, and dismisses on the confirm button. All wiring happens in the constructor through
 * initView, so positiveButton exists before any caller can reach setOnConfirmListener.
 */
package com.nornelix.zhulou.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.util.ViewUtil;

public class TpandPhoneDialog extends Dialog {

    private TextView positiveButton;
    private String phoneStr;
    private Context mContext;

    public TpandPhoneDialog(Context context, String phoneStr) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.phoneStr = phoneStr;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tpand_phone, null);
        positiveButton = view.findViewById(R.id.positiveButton);
        // This default dismiss is replaced if setOnConfirmListener is called, because a view holds
        // only one click listener.
        view.findViewById(R.id.positiveButton).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.tv_phone)).setText(phoneStr);
        view.findViewById(R.id.tv_phone).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is only descriptive; the copied text is the phoneStr given to the
            // constructor.
            cmb.setPrimaryClip(ClipData.newPlainText("磅主电话", phoneStr));
            ViewUtil.showCenterToast(mContext, "已复制到剪切板");
        });
        super.setContentView(view);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // The supplied listener takes over from the built-in dismiss, so it must close the dialog
        // itself if that is wanted.
        positiveButton.setOnClickListener(listener);
    }

}
