/*
 * Inflates the main layout and adds CarFragment into fl_content only on first creation. It also
 * wires two text views to open the collection list and the settings page.
 */
package com.nornelix.zhulou.activity;

import android.content.Intent;
import android.os.Bundle;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.activity.common.BaseActivity;
import com.nornelix.zhulou.fragment.CarFragment;

/** 首页: 车辆列表，以及我的收藏和设置入口 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, CarFragment.newInstance())
                    .commit();
        }
        // Listeners are set on every create, including after a restore, because the views are
        // built again.
        findViewById(R.id.tv_collect).setOnClickListener(v -> startActivity(new Intent(this, CollectCarListActivity.class)));
        findViewById(R.id.tv_set).setOnClickListener(v -> startActivity(new Intent(this, SetActivity.class)));
    }
}
