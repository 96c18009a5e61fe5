/*
 * Holds one home feed item, with its fields set once in the constructor and read through getters;
 * it has no setters.
 */
package com.nornelix.zhulou.bean;

/** 首页动态 */
public class HomeDongTaiBean {
    private int imgRes;
    private String title;
    private String type;
    /**
     * The time is kept as given text and is never parsed.
     */
    private String time;

    public HomeDongTaiBean(int imgRes, String title, String type, String time) {
        this.imgRes = imgRes;
        this.title = title;
        this.type = type;
        this.time = time;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
