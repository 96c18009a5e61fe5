/*
 * Builds the DAOs for one session from the config map that DaoMaster holds. Each DaoConfig is
 * cloned, so the identity scope set up here belongs to this session alone. The DAOs are then built
 * against this session and registered by entity class. clear() empties both identity scopes, so
 * later loads read from the database again instead of returning cached objects.
 */
package com.nornelix.zhulou.greendaodb.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.nornelix.zhulou.bean.CarBean;
import com.nornelix.zhulou.bean.SupplierBean;

// Kept by hand in the form greenDAO's generator gives (the generator does not run under Maven).
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig carBeanDaoConfig;
    private final DaoConfig supplierBeanDaoConfig;

    private final CarBeanDao carBeanDao;
    private final SupplierBeanDao supplierBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the shared map untouched, so two sessions with different
        // IdentityScopeType values do not share one cache.
        carBeanDaoConfig = daoConfigMap.get(CarBeanDao.class).clone();
        carBeanDaoConfig.initIdentityScope(type);

        supplierBeanDaoConfig = daoConfigMap.get(SupplierBeanDao.class).clone();
        supplierBeanDaoConfig.initIdentityScope(type);

        carBeanDao = new CarBeanDao(carBeanDaoConfig, this);
        supplierBeanDao = new SupplierBeanDao(supplierBeanDaoConfig, this);

        registerDao(CarBean.class, carBeanDao);
        registerDao(SupplierBean.class, supplierBeanDao);
    }

    /**
     * Stored rows are untouched; only the in-memory entity caches of the two DAOs are dropped.
     */
    public void clear() {
        carBeanDaoConfig.clearIdentityScope();
        supplierBeanDaoConfig.clearIdentityScope();
    }

    public CarBeanDao getCarBeanDao() {
        return carBeanDao;
    }

    public SupplierBeanDao getSupplierBeanDao() {
        return supplierBeanDao;
    }

}
