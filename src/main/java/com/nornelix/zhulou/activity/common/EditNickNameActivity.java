/*
 * Shows the stored nickname in an edit box, and on save stores the trimmed text and closes the
 * page.
 */
package com.nornelix.zhulou.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.nornelix.zhulou.BqPreferences;
import com.nornelix.zhulou.R;
import com.nornelix.zhulou.util.ViewUtil;

/** 修改昵称 */
public class EditNickNameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        EditText edt_nickname = findViewById(R.id.edt_nickname);
        edt_nickname.setText(BqPreferences.getNickName());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and shows the toast.
            String nickName = edt_nickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ViewUtil.showCenterToast(this, "请输入昵称");
                return;
            }
            // The trimmed value is stored, so " Ann " is saved as "Ann".
            BqPreferences.saveNickName(nickName);
            finish();
        });
    }
}
