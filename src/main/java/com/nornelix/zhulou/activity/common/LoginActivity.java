/*
 * Login form: the account must be non-empty after trimming and the password non-empty. On success,
 * only the account is saved as the username, and the main page opens.
 */
package com.nornelix.zhulou.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.MainActivity;
import com.nornelix.zhulou.util.ViewUtil;

/** 登录: 账号和密码都填写后保存账号并进入首页 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText edt_account = findViewById(R.id.edt_account);
        EditText edt_password = findViewById(R.id.edt_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            // Spaces around the account are removed before the check and before saving.
            String account = edt_account.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ViewUtil.showCenterToast(this, "请输入账号");
                return;
            }
            // The password is not trimmed, so "  " passes; it is only checked here and never
            // stored.
            if (TextUtils.isEmpty(edt_password.getText().toString())) {
                ViewUtil.showCenterToast(this, "请输入密码");
                return;
            }
            BqPreferences.saveUsername(account);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login page, so Back from the main page does not return here.
            finish();
        });
    }
}
