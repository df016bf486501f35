/*
 * Event loop that serves one Netty channel at a time for a WorkerPool and returns itself to the
 * pool when done. Both register overloads record the channel once registration succeeds, or
 * release the worker if it fails. run takes and runs tasks. On shutdown it closes the current
 * channel until confirmShutdown allows exit. Once the channel is no longer registered, it drains
 * pending tasks and calls release, which moves the worker from the pool's active set to its idle
 * set.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SingleThreadEventLoop;

/**
 * Worker bound to a single {@link Channel}. Once the entity is no longer registered, or its
 * registration fails, the worker hands itself back to its {@link WorkerPool}.
 *
 * @see SingleThreadEventLoop
 */
public class TaskWorker extends SingleThreadEventLoop {
    /**
     * Channel being served; null while idle. It is set by the register listeners and cleared by
     * release.
     */
    private Channel currentTask;
    private final WorkerPool pool;

    public TaskWorker(WorkerPool pool) {
        // The true flag means adding a task alone wakes the loop, which suits the blocking
        // takeTask in run.
        super(pool, pool.executor, true);
        this.pool = pool;
    }

    public static Channel setCurrentTask(TaskWorker taskWorker, Channel entity) {
        taskWorker.currentTask = entity;
        return entity;
    }

    @Override
    public ChannelFuture register(ChannelPromise taskRequest) {
        return super.register(taskRequest).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()) {
                    setCurrentTask(TaskWorker.this, future.channel());
                    return;
                }
                TaskWorker.this.release();
            }
        });
    }

    @Override
    public void run() {
        while (true) {
            Runnable task = takeTask();
            if (task != null) {
                task.run();
                updateLastExecutionTime();
            }

            // Copied into a local so both checks below use the same value within one pass.
            Channel lastTask = currentTask;

            if (isShuttingDown()) {
                if (lastTask != null) {
                    lastTask.unsafe().close(lastTask.unsafe().voidPromise());
                }

                if (confirmShutdown()) {
                    break;
                }
                continue;
            }

            // release sets currentTask to null, so this branch fires only once per channel;
            // runAllTasks first lets tasks queued for that channel finish.
            if (lastTask != null && !lastTask.isRegistered()) {
                runAllTasks();
                release();
            }
        }
    }

    @Override
    @Deprecated
    public ChannelFuture register(Channel entity, ChannelPromise taskRequest) {
        return super.register(entity, taskRequest).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()) {
                    setCurrentTask(TaskWorker.this, future.channel());
                    return;
                }
                TaskWorker.this.release();
            }
        });
    }

    /**
     * releases back to the pool
     */
    public void release() {
        currentTask = null;
        pool.activeWorkers.remove(this);
        pool.idleWorkers.add(this);
    }
}
