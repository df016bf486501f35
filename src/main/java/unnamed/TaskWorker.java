package unnamed;

/**
 * Worker bound to a single {@link Entity}. Once the entity is no longer registered, or its
 * registration fails, the worker hands itself back to its {@link WorkerPool}.
 *
 * @see WorkerBase
 */
public class TaskWorker extends WorkerBase {
    private Entity currentTask;
    private final WorkerPool pool;

    public TaskWorker(WorkerPool pool) {
        super(pool, pool.executor, true);
        this.pool = pool;
    }

    /**
     * Returns its argument so it can be used inline; passing null unbinds the worker.
     */
    public static Entity setCurrentTask(TaskWorker taskWorker, Entity entity) {
        taskWorker.currentTask = entity;
        return entity;
    }

    @Override
    public ChannelFuture enqueue(TaskRequest taskRequest) {
        // On success the worker binds to the future's entity. On failure it returns itself to the
        // pool, so a failed registration never leaves it bound.
        return super.enqueue(taskRequest).addListener(new ResultCallback() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()) {
                    setCurrentTask(TaskWorker.this, future.getEntity());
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
                afterTaskRun();
            }

            // Read once, so the shutdown and registration checks below use the same entity.
            Entity lastTask = currentTask;

            if (isShuttingDown()) {
                if (lastTask != null) {
                    // The close result is not observed. The loop keeps running until
                    // confirmShutdown returns true.
                    lastTask.internalOps().close(lastTask.internalOps().noopPromise());
                }

                if (confirmShutdown()) {
                    break;
                }
                continue;
            }

            if (lastTask != null && !lastTask.isRegistered()) {
                // Pending tasks run before release, so work already queued is not left behind when
                // the worker goes idle.
                runAllTasks();
                release();
            }
        }
    }

    @Override
    @Deprecated
    public ChannelFuture enqueueLegacy(Entity entity, TaskRequest taskRequest) {
        return super.enqueueLegacy(entity, taskRequest).addListener(new ResultCallback() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()) {
                    setCurrentTask(TaskWorker.this, future.getEntity());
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
        // Unbinds the worker and moves it from the active set to the idle set.
        currentTask = null;
        pool.activeWorkers.remove(this);
        pool.idleWorkers.add(this);
    }
}
