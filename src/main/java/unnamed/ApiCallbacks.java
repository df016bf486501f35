package unnamed;

/**
 * The callbacks as the game, gift-wall and fans repositories name them. SuccessCallback and
 * ErrorCallback are inherited from ApiCallback; this ResponseMapper is typed by what it reads.
 */
public interface ApiCallbacks extends ApiCallback {

    /**
     * T is the type the mapper reads, usually ResultResponse.Result.
     */
    interface ResponseMapper<T> extends ResponseParser<T> {
        Object map(T result) throws Exception;

        @Override
        default Object parse(T result) throws Exception {
            return map(result);
        }
    }

    /**
     * A plain result callback, for callers that only want the value.
     */
    interface Callback2<T> {
        void onResult(T value);
    }
}
