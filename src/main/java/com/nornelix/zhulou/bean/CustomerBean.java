/*
 * Value holder for one customer: all four fields are set once in the constructor and read through
 * getters, with no setters.
 */
package com.nornelix.zhulou.bean;

/** 客户 */
public class CustomerBean {
    private int imgRes;
    private String name;
    private String contacts;
    /**
     * The phone is a String, so a leading zero or '+' is kept.
     */
    private String phone;

    public CustomerBean(int imgRes, String name, String contacts, String phone) {
        this.imgRes = imgRes;
        this.name = name;
        this.contacts = contacts;
        this.phone = phone;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }
}
