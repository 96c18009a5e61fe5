/*
 * A horizontal title bar built in code from five children: back icon, left text, centre title,
 * right text and right icon. Sizes are given in dp and converted to pixels with the display
 * density. The centre title takes the remaining width, which keeps the right-hand parts against
 * the right edge. Callers set the text, the right icon, click listeners and the visibility of each
 * part.
 */
package com.nornelix.zhulou.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornelix.zhulou.R;

/**
 * 标题栏: 左图标、左文字、中间标题、右文字、右图标五部分，顺序同 setTitleVisibility 的参数。
 */
public class TitleBarView extends LinearLayout {

    private final ImageView ivLeft;
    private final TextView tvLeft;
    private final TextView tvCenter;
    private final TextView tvRight;
    private final ImageView ivRight;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 44 dp is both the minimum bar height and the square size of each icon. 4 dp pads the
        // icons and the right text.
        int size = dp(44);
        int padding = dp(4);
        setMinimumHeight(size);

        ivLeft = new ImageView(context);
        // The left icon shows ic_back by default, while the right icon has no image until
        // setIvRight is called.
        ivLeft.setImageResource(R.drawable.ic_back);
        ivLeft.setPadding(padding, padding, padding, padding);
        addView(ivLeft, new LayoutParams(size, size));

        tvLeft = new TextView(context);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvCenter = new TextView(context);
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvCenter.setGravity(Gravity.CENTER);
        // A width of 0 with weight 1 gives the title all the width left over by the other four
        // children, and it centres its text within that space.
        addView(tvCenter, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvRight = new TextView(context);
        tvRight.setPadding(padding, 0, padding, 0);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ivRight = new ImageView(context);
        ivRight.setPadding(padding, padding, padding, padding);
        addView(ivRight, new LayoutParams(size, size));
    }

    private int dp(int value) {
        // The cast truncates. For example, 44 dp at density 2.75 gives 121 px, and 4 dp at 1.5
        // gives 6 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 依次为左图标、左文字、中间标题、右文字、右图标的可见性 */
    public void setTitleVisibility(int ivLeftVisibility, int tvLeftVisibility, int tvCenterVisibility,
                                   int tvRightVisibility, int ivRightVisibility) {
        ivLeft.setVisibility(ivLeftVisibility);
        tvLeft.setVisibility(tvLeftVisibility);
        // With the centre title gone, it still takes the free width so the right parts stay right.
        tvCenter.setVisibility(tvCenterVisibility == GONE ? INVISIBLE : tvCenterVisibility);
        tvRight.setVisibility(tvRightVisibility);
        ivRight.setVisibility(ivRightVisibility);
    }

    public void setTvLeft(String text) {
        tvLeft.setText(text);
    }

    public void setTvCenter(String text) {
        tvCenter.setText(text);
    }

    public void setIvLeftOnclickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setIvRightOnclickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    /**
     * The view itself is returned, so callers can change it beyond setting its image and listener.
     */
    public ImageView getIvRight() {
        return ivRight;
    }

    public void setIvRight(int resId) {
        ivRight.setImageResource(resId);
    }
}
