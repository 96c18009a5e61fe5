package com.nornelix.zhulou.https;

/** 网络请求回调，在主线程调用 */
public interface NetCallBack {

    /** 2xx 应答，result 为应答内容 */
    void onSuccess(String result);

    /** code 为 ErrorCodes 中的错误码，或非 2xx 应答的状态码 */
    void onFailure(int code, String message);
}
