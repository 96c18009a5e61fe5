/*
 * A single-choice filter popup for price; all selection behaviour comes from SelectPopup.
 */
package com.nornelix.zhulou.popup;

import android.content.Context;

import com.nornelix.zhulou.bean.common.SelectBean;

import java.util.List;

/** 价格筛选弹窗 */
public class CarPircePopup extends SelectPopup {

    public CarPircePopup(Context context, List<SelectBean> selectBeans) {
        super(context, selectBeans);
    }
}
