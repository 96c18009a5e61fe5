/*
 * Has no constructor or setters, so its fields stay 0 and null unless filled reflectively.
 */
package com.nornelix.zhulou.bean;

/** 启动页远程开关: isWap 1 内部打开 wapUrl，2 浏览器打开，其他进入应用 */
public class MockResBean {
    private int isWap;
    private String wapUrl;

    public int getIsWap() {
        return isWap;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
