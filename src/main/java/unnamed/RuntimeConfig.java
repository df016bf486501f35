package unnamed;

/**
 * Values of the running app that the live room keeps in step with the user's session: the
 * session flag last read from it.
 */
public class RuntimeConfig {

    public static volatile int sessionFlag;
}
