/*
 * Static read and write calls on the car table. Each call fetches the DAO from the session
 * GreenDaoHelper currently holds.
 */
package com.nornelix.zhulou.greendaodb.service;

import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.greendaodb.GreenDaoHelper;
import com.nornelix.zhulou.greendaodb.gen.CarBeanDao;

import java.util.List;

/** 车辆表的读写 */
public class CarBeanService {

    /**
     * The DAO is looked up on every call and never cached here, so calls always use the session
     * GreenDaoHelper returns at that moment.
     */
    private static CarBeanDao dao() {
        return GreenDaoHelper.getDaoSession().getCarBeanDao();
    }

    public static List<CarBean> findList() {
        return dao().loadAll();
    }

    /** 没有该 id 时返回 null */
    public static CarBean findById(Long id) {
        return dao().load(id);
    }

    public static void updateOne(CarBean carBean) {
        dao().update(carBean);
    }
}
