/*
 * Holds one order with its fields fixed at construction; the good and the supplier are referred to
 * by id, not held as objects.
 */
package com.nornelix.zhulou.bean;

/** 订单: 商品、单号、时间、数量和供应商 */
public class OrderBean {
    /**
     * Boxed Long, so the id may be null.
     */
    private Long goodId;
    private String orderNo;
    private String time;
    private int gooodNums;
    /**
     * Can be passed to SupplierBeanService.findById, which returns null for an unknown id.
     */
    private Long supplierId;

    public OrderBean(Long goodId, String orderNo, String time, int gooodNums, Long supplierId) {
        this.goodId = goodId;
        this.orderNo = orderNo;
        this.time = time;
        this.gooodNums = gooodNums;
        this.supplierId = supplierId;
    }

    public Long getGoodId() {
        return goodId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTime() {
        return time;
    }

    public int getGooodNums() {
        return gooodNums;
    }

    public Long getSupplierId() {
        return supplierId;
    }
}
