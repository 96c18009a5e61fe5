/*
 * Opens the app's greenDAO database and keeps one shared DaoSession. initDatabase must run before
 * getDaoSession, which otherwise returns null.
 */
package com.nornelix.zhulou.greendaodb;

import com.nornelix.zhulou.BqApplication;
import com.nornelix.zhulou.greendaodb.gen.DaoMaster;
import com.nornelix.zhulou.greendaodb.gen.DaoSession;

/** 打开本地数据库，并保存会话供各 Service 使用 */
public class GreenDaoHelper {

    /**
     * Changing the file name opens a new, empty database.
     */
    private static final String DB_NAME = "zhulou.db";

    private static DaoSession daoSession;

    /** 应用启动时调用一次 */
    public static void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BqApplication.getContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
