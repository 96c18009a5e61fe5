/*
 * Numeric error codes, all negative from -101 to -104, plus one message string, shared as
 * constants for network, parse, timeout and password failures.
 */
package com.nornelix.zhulou.constant;

public class ErrorCodes {
    //网络连接失败
    public final static int ERROR_NETWORK = -101;
    //数据解析异常
    public final static int ERROR_DATA_PARSE = -102;
    //连接超时
    public final static int ERROR_TIME_OUT = -103;
    //代码错误：密码错误
    public final static int ERROR_PASSWORD_WRONG = -104;


    //消息文本常量
    public final static String MSG_ERROR_DATA_PARSE = "数据解析异常";
}
