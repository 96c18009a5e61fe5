/*
 * Price entry with whole-number amounts and a direction flag, set once in the constructor. It is
 * Serializable, so it can go into a Bundle, and any field added later must be serializable too.
 */
package com.nornelix.zhulou.bean;

import java.io.Serializable;

/** 价格涨跌: 当前价格和涨跌额，单位元 */
public class PriceRiseFallBean implements Serializable {
    private int imgRes;
    private String name;
    private int price;
    private int riseOrFallPrice;
    private boolean isRise;

    public PriceRiseFallBean(int imgRes, String name, int price, int riseOrFallPrice, boolean isRise) {
        this.imgRes = imgRes;
        this.name = name;
        this.price = price;
        this.riseOrFallPrice = riseOrFallPrice;
        this.isRise = isRise;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getRiseOrFallPrice() {
        return riseOrFallPrice;
    }

    /**
     * The getter is named getIsRise rather than isRise.
     */
    public boolean getIsRise() {
        return isRise;
    }
}
