/*
 * Holds an Rx Action through ReferenceHolder and runs it when onRelease receives it.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * 带有序列化的任务
 *
 *
 */
public final class SerializableRunnableTask extends ReferenceHolder<Action> {

    private static final long serialVersionUID = -8219729196779211169L;

    public SerializableRunnableTask(Action unserialized) {
        super(unserialized);
    }

    @Override
    public void onRelease(@NonNull Action unserialized) {
        try {
            unserialized.run();
        } catch (Throwable ex) {
            // Throwables go through ExceptionHelper.wrapOrThrow, so they leave as unchecked
            // exceptions or errors.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
