/*
 * Looks up one supplier by primary key through the shared session, which
 * GreenDaoHelper.initDatabase must have opened.
 */
package com.nornelix.zhulou.greendaodb;

import com.nornelix.zhulou.bean.SupplierBean;

/** 供应商表的读取 */
public class SupplierBeanService {

    /** 没有该 id 时返回 null */
    public static SupplierBean findById(Long id) {
        return GreenDaoHelper.getDaoSession().getSupplierBeanDao().load(id);
    }
}
