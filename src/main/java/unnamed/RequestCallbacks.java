package unnamed;

/**
 * The callbacks ApiClient works with. ResponseParser and ErrorCallback are inherited from
 * ApiCallback. The listener receives the parsed value, or null when the call failed and no error
 * callback was given; every ApiCallback.SuccessCallback is one.
 */
public interface RequestCallbacks extends ApiCallback {

    interface RequestListener<T> {
        void onResult(T value);
    }
}
