package unnamed;

public abstract class EntityDao<T, K> extends org.greenrobot.greendao.AbstractDao<T, K> {
    public EntityDao(org.greenrobot.greendao.internal.DaoConfig config) { super(config); }
}
