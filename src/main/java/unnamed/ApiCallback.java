package unnamed;

/**
 * Callbacks of the repositories and API interfaces. ApiCallbacks and RequestCallbacks extend this
 * interface, so ApiCallbacks.SuccessCallback, ApiCallbacks.ErrorCallback and
 * RequestCallbacks.ErrorCallback are these same types; only ApiCallbacks.ResponseMapper and
 * RequestCallbacks.RequestListener are their own.
 */
public interface ApiCallback {

    /**
     * Receives the mapped value, or null. It is also the listener ApiClient calls, whose onResult
     * goes to onSuccess.
     */
    interface SuccessCallback<T> extends RequestCallbacks.RequestListener<T> {
        void onSuccess(T value);

        @Override
        default void onResult(T value) {
            onSuccess(value);
        }
    }

    /**
     * Same contract as SuccessCallback.
     */
    interface RequestListener<T> extends SuccessCallback<T> {
    }

    /**
     * Receives the failure: an exception from the transport or the parser, or whatever a
     * repository reports.
     */
    interface ErrorCallback {
        void onError(Object error);
    }

    /**
     * Reads the reply, usually a ResultResponse.Result, and returns the caller's value. Called on
     * OkHttp's thread; an exception thrown here goes to the error callback.
     */
    interface ResponseParser<T> {
        Object parse(T result) throws Exception;
    }

    /**
     * Reads the raw reply (a ResultResponse.Result) and returns the caller's value of type T, or
     * null when the reply cannot be used.
     */
    interface ResponseMapper<T> extends ResponseParser<Object> {
        T map(Object raw);

        @Override
        default Object parse(Object raw) {
            return map(raw);
        }
    }

    interface ResultListener<T> {
        void onResult(T result);
    }
}
