/*
 * Static option tables for the car listing filters: price band, return trip and line type. Each
 * filter has a label-to-index map and a matching list of SelectBean entries. Both are filled once,
 * in the static block, when the class is first loaded.
 */
package com.nornelix.zhulou.constant;

import com.nornelix.zhulou.bean.common.SelectBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarCons {

    /**
     * LinkedHashMap keeps insertion order, so iterating the keys yields the labels in the same
     * order as Price_List.
     */
    public static final Map<String, Integer> Price_MAP = new LinkedHashMap<>();

    public static final List<SelectBean> Price_List = new ArrayList<>();

    /**
     * Blank final fields, assigned exactly once in the static block below; each must be created
     * there before any put or add.
     */
    public static final Map<String, Integer> WithReturn_MAP;

    public static final List<SelectBean> WithReturn_List;

    public static final Map<String, Integer> LineType_MAP;

    public static final List<SelectBean> LineType_List;

    static {
        // Each label maps to the same index that its SelectBean in Price_List carries. For
        // example, "220-300元/吨" maps to 1 in the map and is also SelectBean(1, ...), so the map
        // and the list stay in step only if both are edited together.
        Price_MAP.put("220元以下/吨", 0);
        Price_MAP.put("220-300元/吨", 1);
        Price_MAP.put("300元以上/吨", 2);
        Price_List.add(new SelectBean(0, "220元以下/吨"));
        Price_List.add(new SelectBean(1, "220-300元/吨"));
        Price_List.add(new SelectBean(2, "300元以上/吨"));

        WithReturn_MAP = new LinkedHashMap<>();
        WithReturn_List = new ArrayList<>();
        WithReturn_MAP.put("全部", 0);
        WithReturn_MAP.put("回头车", 1);
        WithReturn_List.add(new SelectBean(0, "全部"));
        WithReturn_List.add(new SelectBean(1, "回头车"));

        LineType_MAP = new LinkedHashMap<>();
        LineType_List = new ArrayList<>();
        LineType_MAP.put("全国物流", 0);
        LineType_MAP.put("地方专线", 1);
        LineType_List.add(new SelectBean(0, "全国物流"));
        LineType_List.add(new SelectBean(1, "地方专线"));
    }

}
