package unnamed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Base of the app's greenDAO DAOs (package com.ixdevex.uplive.gd), so that code which picks a
 * DAO at run time, such as the sharded chat tables, can hold any of them as one type. It adds
 * nothing to greenDAO's {@link AbstractDao}.
 *
 * @param <T> the entity type
 * @param <K> the primary key type
 */
public abstract class EntityDao<T, K> extends AbstractDao<T, K> {

    public EntityDao(DaoConfig config) {
        super(config);
    }

    public EntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }
}
