/*
 * Supplier record whose id can be set after construction, while the other fields stay fixed.
 */
package com.nornelix.zhulou.bean;

/** 供应商，存于本地数据库 SUPPLIER_BEAN 表 */
public class SupplierBean {
    /**
     * Boxed Long, so the id can be null until a value is assigned.
     */
    private Long id;
    private int imgRes;
    private String name;
    private String contacts;
    private String phone;

    public SupplierBean(Long id, int imgRes, String name, String contacts, String phone) {
        this.id = id;
        this.imgRes = imgRes;
        this.name = name;
        this.contacts = contacts;
        this.phone = phone;
    }

    public Long getId() {
        return id;
    }

    /**
     * The only setter, used to give the record its id, for example the database row id after an
     * insert.
     */
    public void setId(Long id) {
        this.id = id;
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
