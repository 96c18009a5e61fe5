/*
 * A single-choice filter popup for line type; all selection behaviour comes from SelectPopup.
 */
package com.nornelix.zhulou.popup;

import android.content.Context;

import com.nornelix.zhulou.bean.common.SelectBean;

import java.util.List;

/** 线路类型筛选弹窗 */
public class CarLineTypePopup extends SelectPopup {

    public CarLineTypePopup(Context context, List<SelectBean> selectBeans) {
        super(context, selectBeans);
    }
}
