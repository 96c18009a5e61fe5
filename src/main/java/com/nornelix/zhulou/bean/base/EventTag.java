/*
 * The fixed set of event kinds that an EventBusBean can carry: message count, home-page data and
 * list refresh, navigation, re-login refresh and three payment results. Receivers compare tags by
 * identity.
 */
package com.nornelix.zhulou.bean.base;

import java.io.Serializable;

public enum EventTag implements Serializable {
    /**
     * 有新消息
     */
    get_msgnum,
    /**
     * 更新首页model数据
     */
    nativeUpdateIndexSort,
    /**
     * 跳转到首页
     */
    to_index,
    /**
     * 修改首页model数据后，更新首页list数据
     */
    update_index_list,
    /**
     * 重新登录后刷新列表数据
     */
    relogin_refresh_list,
    /**
     * 跳转到新闻资讯
     */
    goto_news_fg,
    /**
     * 支付成功
     */
    PAY_SUCCESS,
    /**
     * 支付取消
     */
    PAY_CANCEL,
    /**
     * 支付失败
     */
    PAY_FAILE,
}
