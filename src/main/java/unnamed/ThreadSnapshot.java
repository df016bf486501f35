/*
 * Read-only view of one thread's identity, flags, priority, state and stack trace.
 */
package unnamed;

/**
 * 线程信息快照 只读
 */
public interface ThreadSnapshot {
    boolean isAlive();
    boolean isDaemon();
    StackTraceElement[] getStackTrace();
    boolean isInterrupted();
    long id();
    String name();
    int priority();
    Thread.State state();
}
