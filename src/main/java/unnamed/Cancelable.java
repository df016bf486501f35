/*
 * Declares a single cancel action for a task, which may throw any exception.
 */
package unnamed;

/**
 * 可取消任务
 */
public interface Cancelable {
    void cancel() throws Exception;
}
