/*
 * A single-choice filter popup for return trips; all selection behaviour comes from SelectPopup.
 */
package com.nornelix.zhulou.popup;

import android.content.Context;

import com.nornelix.zhulou.bean.common.SelectBean;

import java.util.List;

/** 回头车筛选弹窗 */
public class CarWithReturnPopup extends SelectPopup {

    public CarWithReturnPopup(Context context, List<SelectBean> selectBeans) {
        super(context, selectBeans);
    }
}
