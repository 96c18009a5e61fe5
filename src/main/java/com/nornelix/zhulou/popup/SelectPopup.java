/*
 * Shows the given options as a vertical list of text rows and tracks at most one selected option.
 * A click updates the beans' select flags and selectedBean, redraws the rows and dismisses the
 * popup. onShow records the selection at display time, so isChangeSelect can report whether this
 * showing changed it. The caller's SelectBean objects are modified in place.
 */
package com.nornelix.zhulou.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.common.SelectBean;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 单选筛选弹窗: 点击一项选中并关闭；点击已选中的一项取消选择并关闭。
 * isChangeSelect 表示本次显示期间选择是否变化。
 */
public class SelectPopup extends BasePopupView {

    private final List<SelectBean> selectBeans;
    private final LinearLayout list;
    private SelectBean selectedBean;
    /**
     * This is a snapshot taken in onShow and compared by identity in isChangeSelect.
     */
    private SelectBean selectedAtShow;

    public SelectPopup(Context context, List<SelectBean> selectBeans) {
        super(context);
        this.selectBeans = selectBeans;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
        // The filter label starts empty, so nothing starts selected.
        for (SelectBean bean : selectBeans) {
            bean.setSelect(false);
        }
        showItems();
    }

    private void showItems() {
        // Rows are rebuilt from scratch, so each redraw reflects the current select flags.
        list.removeAllViews();
        for (SelectBean bean : selectBeans) {
            TextView item = new TextView(getContext());
            item.setText(bean.getName());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(48, 28, 48, 28);
            // The selected option is drawn in the blue colour resource, and every other option in
            // dark grey.
            item.setTextColor(bean.isSelect() ? getResources().getColor(R.color.blue_0066CC) : Color.DKGRAY);
            item.setOnClickListener(v -> onItemClick(bean));
            list.addView(item);
        }
    }

    private void onItemClick(SelectBean bean) {
        // Objects are compared by identity, so an equal but different SelectBean counts as a new
        // choice.
        if (bean == selectedBean) {
            bean.setSelect(false);
            selectedBean = null;
        } else {
            for (SelectBean other : selectBeans) {
                // Every other option is cleared in this pass, which keeps at most one flag set.
                other.setSelect(other == bean);
            }
            selectedBean = bean;
        }
        showItems();
        dismiss();
    }

    @Override
    protected void onShow() {
        // Selecting A, reopening and selecting A again clears the selection, so selectedBean
        // (null) differs from the snapshot (A) and isChangeSelect returns true.
        selectedAtShow = selectedBean;
    }

    public boolean isChangeSelect() {
        return selectedBean != selectedAtShow;
    }

    /** 当前选中项，未选择时为 null */
    public SelectBean getSelectedBean() {
        return selectedBean;
    }
}
