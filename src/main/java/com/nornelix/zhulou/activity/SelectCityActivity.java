/*
 * Lets the user type a search term, which is copied into a last-search label. The user can clear
 * that label, or leave the screen by tapping the label, the back icon or a city entry. None of
 * these paths sets a result before finishing.
 */
package com.nornelix.zhulou.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class SelectCityActivity extends BaseActivity {
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_search_last)
    TextView tv_search_last;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this); // 绑定注解
        mContext = this;
        // Only afterTextChanged acts. After every edit, deletions included, the label shows the
        // full current text, so it is empty whenever the field is.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_search_last.setText(s.toString());
            }
        });
    }

    /**
     * Clearing empties only the label, not the search field; the next edit in the field fills the
     * label again.
     */
    @OnClick({R.id.iv_clear_search_last, R.id.tv_search_last, R.id.iv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search_last:
                tv_search_last.setText("");
                break;
            case R.id.tv_search_last:
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Casts the clicked view to TextView, so this handler must only be attached to TextViews; it
     * then closes the screen.
     */
    public void clickCity(View view){
        TextView mTextView = (TextView) view;

        finish();
    }
}
