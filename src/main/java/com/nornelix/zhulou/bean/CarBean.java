/*
 * A plain data holder for one transport listing: a vehicle or route entry plus details of the
 * company offering it, and a collect flag. Fields are filled through one of two field-setting
 * constructors or the no-argument constructor followed by setters, then read back through getters.
 * It implements Serializable, so a whole instance can be written out and restored, for example as
 * an extra passed between screens.
 */
package com.nornelix.zhulou.bean;

import java.io.Serializable;

public class CarBean implements Serializable {
    /**
     * Fixed serial version so instances written earlier still deserialize after compatible changes
     * to the field list.
     */
    private static final long serialVersionUID = -2058635708432179531L;

    /**
     * Boxed Long, so the id can be null when the no-argument constructor is used and setId is
     * never called.
     */
    private Long id;
    private int imgRes;
    private String name;
    private String desc;
    private String price;
    private String phone;
    /**
     * Primitive boolean, so it is false unless the second full constructor or setCollect sets it.
     */
    private boolean collect;
    private String companyName;
    private String companyDesc;
    private String pingHuoDesc;

    private int companyImg;
    private boolean withReturn;//是否回头
    /**
     * A boolean can hold only two kinds, false or true; CarCons.LineType_List offers two options,
     * at indexes 0 and 1.
     */
    private boolean lineType;//线路类型：全国物流或地方专线
    private String companyAddr;//公司所在地址

    /**
     * Takes the id as a primitive long, which is autoboxed into the Long field, so it can never
     * store null. It leaves pingHuoDesc null and collect false. Its parameters run phone before
     * desc, unlike the order of the fields.
     */
    public CarBean(long id, int imgRes, String name, String phone, String desc, String price, boolean withReturn, boolean lineType, String companyName, int companyImg, String companyAddr, String companyDesc) {
        this.id = id;
        this.imgRes = imgRes;
        this.name = name;
        this.phone = phone;
        this.desc = desc;
        this.price = price;
        this.withReturn = withReturn;
        this.lineType = lineType;
        this.companyName = companyName;
        this.companyImg = companyImg;
        this.companyAddr = companyAddr;
        this.companyDesc = companyDesc;
    }


    public CarBean() {
    }

    /**
     * Same as the first constructor plus pingHuoDesc and collect, which sit between lineType and
     * companyName in the parameter list, so calls must be matched to this order and not to the
     * field order. Here id is a Long and may be passed as null.
     */
    public CarBean(Long id, int imgRes, String name, String phone, String desc, String price, boolean withReturn, boolean lineType, String pingHuoDesc,boolean collect, String companyName, int companyImg, String companyAddr, String companyDesc) {
        this.id = id;
        this.imgRes = imgRes;
        this.name = name;
        this.phone = phone;
        this.desc = desc;
        this.price = price;
        this.withReturn = withReturn;
        this.lineType = lineType;
        this.pingHuoDesc = pingHuoDesc;
        this.collect = collect;
        this.companyName = companyName;
        this.companyImg = companyImg;
        this.companyAddr = companyAddr;
        this.companyDesc = companyDesc;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Named with a get prefix instead of is, as are getWithReturn and getLineType, so callers and
     * any bean-style tools must use these exact names.
     */
    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    public String getPingHuoDesc() {
        return pingHuoDesc;
    }

    public void setPingHuoDesc(String pingHuoDesc) {
        this.pingHuoDesc = pingHuoDesc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCompanyImg() {
        return companyImg;
    }

    public void setCompanyImg(int companyImg) {
        this.companyImg = companyImg;
    }

    public boolean getWithReturn() {
        return withReturn;
    }

    public void setWithReturn(boolean withReturn) {
        this.withReturn = withReturn;
    }

    public boolean getLineType() {
        return lineType;
    }

    public void setLineType(boolean lineType) {
        this.lineType = lineType;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }
}
