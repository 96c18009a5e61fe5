/*
 * Seeds the car table with six fixed rows through the current session's CarBeanDao. All rows are
 * written in one call and one transaction, so the table ends up with all six or, if the write
 * fails, none.
 */
package com.nornelix.zhulou.greendaodb.init;

import com.nornelix.zhulou.R;
import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.greendaodb.GreenDaoHelper;

/** 初始化本地数据库: 写入车辆数据 */
public class InitDb_One {

    /**
     * Rows are written by fixed id with insert-or-replace, so running it again (after the stored
     * state was cleared) rewrites the same rows instead of failing on them.
     */
    public static void init1() {
        // The ids are fixed at 1 to 6. A stored row with one of these ids is replaced whole, which
        // discards any changes made to it earlier through CarBeanService.updateOne.
        GreenDaoHelper.getDaoSession().getCarBeanDao().insertOrReplaceInTx(
                new CarBean(1L, R.drawable.ic_car, "4.2米厢式货车", "13800000001", "载重3吨，厢长4.2米", "180",
                        true, false, "顺达物流", R.drawable.ic_company, "河北省廊坊市安次区物流园1号",
                        "专注京津冀整车与零担运输"),
                new CarBean(2L, R.drawable.ic_car, "6.8米高栏货车", "13800000002", "载重10吨，高栏", "200",
                        false, true, "鑫通运输", R.drawable.ic_company, "山东省临沂市兰山区商贸城8号",
                        "临沂至周边城市专线"),
                new CarBean(3L, R.drawable.ic_car, "9.6米平板货车", "13800000003", "载重18吨，平板", "260",
                        true, true, "远航货运", R.drawable.ic_company, "江苏省苏州市相城区物流港12号",
                        "长三角地方专线，当日达"),
                new CarBean(4L, R.drawable.ic_car, "7.6米冷藏车", "13800000004", "载重8吨，冷藏", "280",
                        false, false, "冰峰冷链", R.drawable.ic_company, "广东省广州市白云区冷链基地3号",
                        "全国冷链干线运输"),
                new CarBean(5L, R.drawable.ic_car, "13米半挂车", "13800000005", "载重32吨，半挂", "350",
                        true, false, "长风物流", R.drawable.ic_company, "河南省郑州市管城区货运中心5号",
                        "全国整车运输，回程车源多"),
                new CarBean(6L, R.drawable.ic_car, "17.5米低平板", "13800000006", "载重40吨，低平板", "420",
                        false, true, "巨力大件运输", R.drawable.ic_company, "四川省成都市新都区物流大道9号",
                        "大件设备地方专线"));
    }
}
