/*
 * String keys for values passed between activities, so the sender and the receiver use the same
 * key for each extra.
 */
package com.nornelix.zhulou.constant;

public class ParamCons {
    /**
     * 在activity间传值的index
     */
    public static final String index = "index";
    /**
     * 在activity间传值的width
     */
    public static final String width = "width";
    /**
     * 在activity间传值的height
     */
    public static final String height = "height";
    /**
     * 在activity间传值的code
     */
    public static final String code = "code";

    public static final String wapUrl = "wapUrl";

    public static final String carBean = "carBean";


}
