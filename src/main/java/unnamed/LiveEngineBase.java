package unnamed;

/**
 * Base of the live-room and live-list engines: each request's outcome is posted to the
 * controller as a numbered message, with the result as the message object and an extra number
 * (a page, a string resource) as arg1.
 */
public class LiveEngineBase extends BasePresenter2 {

    /**
     * The controller once more, under the name the list engine uses for its context.
     */
    public BaseController ObservableHelper;
    /**
     * Follow requests; made when first needed.
     */
    protected UserRelationApi userRelationApi;

    public LiveEngineBase(BaseController handler) {
        super(handler);
        this.ObservableHelper = handler;
    }

    public void postEmpty(int what) {
        handler.sendEmptyMessage(what);
    }

    public void postError(int what) {
        postEmpty(what);
    }

    public void postError(int what, int arg1) {
        handler.sendMessage(handler.obtainMessage(what, arg1, 0));
    }

    public void postSuccess(int what, Object result) {
        handler.sendMessage(handler.obtainMessage(what, result));
    }

    public void postSuccess(int what, Object result, int arg1) {
        handler.sendMessage(handler.obtainMessage(what, arg1, 0, result));
    }

    public void postResult(int what, Object result) {
        postSuccess(what, result);
    }
}
