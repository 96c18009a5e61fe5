/*
 * Static, mutable lists of order type labels: one top-level pair for inbound and outbound, and one
 * sub-type list for each direction. They are filled once, when the class loads.
 */
package com.nornelix.zhulou.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderStatus {
    public static Map<String, String> OrderTypeMap = new HashMap<>();

    public static List<String> OrderTypeList = new ArrayList<>();

    public static List<String> InputTypeList = new ArrayList<>();

    public static List<String> OutTypeList = new ArrayList<>();


    static {
        // Index 0 is inbound and index 1 is outbound. InputTypeList holds the sub-types for index
        // 0 and OutTypeList those for index 1, so reordering changes what each index means.
        OrderTypeList.add("入库");
        OrderTypeList.add("出库");

        InputTypeList.add("采购入库");
        InputTypeList.add("销售退货");
        InputTypeList.add("异库补货");

        OutTypeList.add("销售出库");
        OutTypeList.add("漏件补发");
        OutTypeList.add("经营内支");
    }
}
