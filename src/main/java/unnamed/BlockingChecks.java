package unnamed;

import io.reactivex.internal.util.BlockingHelper;

/**
 * Fails a blocking wait on a thread that must not block, when the RxJava hooks ask for that.
 */
public final class BlockingChecks {

    private BlockingChecks() {
    }

    public static void verifyNonBlocking() {
        BlockingHelper.verifyNonBlocking();
    }
}
