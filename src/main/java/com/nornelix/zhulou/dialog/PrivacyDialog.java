/*
 * A consent dialog for the service agreement and privacy policy. initView inflates the layout,
 * wires the decline button to dismiss and builds the message with two clickable links. Each link
 * opens PravicyWebviewActivity with a URL from BqConfig and a page title. Callers attach the
 * accept and decline actions afterwards through the two setters.
 */
package com.nornelix.zhulou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nornelix.zhulou.BqConfig;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.PravicyWebviewActivity;

public class PrivacyDialog extends Dialog {
    private Context mContext;
    private TextView positiveButton;
    private TextView negativeButton;

    public PrivacyDialog(Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_agreement, null);
        positiveButton = view.findViewById(R.id.positiveButton);
        negativeButton = view.findViewById(R.id.negativeButton);
        // Decline dismisses by default. setOnCancelListener replaces this, so a replacement
        // listener must dismiss the dialog itself.
        view.findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());

        TextView tvcontent = view.findViewById(R.id.tv_content);
        setContentTxt(tvcontent);

        // Only a touch outside is blocked. setCancelable is not called, so the dialog keeps the
        // default and the back key can still cancel it.
        this.setCanceledOnTouchOutside(false);
        super.setContentView(view);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    /**
     * 设置协议点击
     */
    private void setContentTxt(final TextView textView) {
        // The span offsets below index into this exact string, so any edit to its wording must be
        // matched by recounting the offsets.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("请你务必认真阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你及时推送数据、分享等服务所要获取的权限信息。你可以阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击\"同意\"开始接受我们的服务。");
        // Opens the in-app web page for the user agreement, passing the URL and a title under the
        // keys "url" and "weburl_title".
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PravicyWebviewActivity.class);
                intent.putExtra("url", BqConfig.Agreement_Url);
                intent.putExtra("weburl_title", "用户协议");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_0066CC));
                ds.setUnderlineText(false);
            }
        };
        // Same as the agreement link, but with the privacy policy URL and title.
        ClickableSpan pravicy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PravicyWebviewActivity.class);
                intent.putExtra("url", BqConfig.Pravicy_Url);
                intent.putExtra("weburl_title", "隐私政策");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.blue_0066CC));
                ds.setUnderlineText(false);
            }
        };

        // Offsets are in UTF-16 units, with the start inclusive and the end exclusive. 《 sits at
        // 68, so 68 to 74 covers 《服务协议》; the second 《 sits at 75, so 75 to 81 covers 《隐私政策》.
        sb.setSpan(userAgreement, 68, 74, 0);
        sb.setSpan(pravicy, 75, 81, 0);

        // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so the
        // links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sb, TextView.BufferType.SPANNABLE);
    }
}
