/*
 * Holds a navigation title and an optional color string, both fixed at construction.
 */
package com.nornelix.zhulou.bean.other;

/** 导航项: 标题和文字颜色 (如 "#FF0000"，可为空) */
public class DataNavBean {
    private String title;
    private String color;

    public DataNavBean(String title, String color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
