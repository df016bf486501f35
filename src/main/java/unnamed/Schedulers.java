package unnamed;

import io.reactivex.Scheduler;

/**
 * The schedulers the app runs work on, from io.reactivex.schedulers.Schedulers. c is the io
 * scheduler under its short name.
 */
public final class Schedulers {

    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler c() {
        return io();
    }
}
