package unnamed;

/**
 * Creates the Logger3 instances. The static getLogger uses the default factory, LoggerFactory2,
 * unless another one was set.
 */
public abstract class LoggerFactoryBase {

    private static volatile LoggerFactoryBase defaultFactory;

    public static LoggerFactoryBase getDefaultFactory() {
        if (defaultFactory == null) {
            defaultFactory = LoggerFactory2.FACTORY;
        }
        return defaultFactory;
    }

    public static void setDefaultFactory(LoggerFactoryBase factory) {
        if (factory == null) {
            throw new NullPointerException("defaultFactory");
        }
        defaultFactory = factory;
    }

    public static Logger3 getLogger(Class<?> clazz) {
        return getDefaultFactory().getLogger(clazz.getName());
    }

    public abstract Logger3 getLogger(String name);
}
