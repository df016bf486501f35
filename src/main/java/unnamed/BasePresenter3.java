package unnamed;

import com.ixdevex.uplive.model.user.FollowUserModel;

/**
 * Base of the feed presenters: BasePresenter2 with the feed repository and the message helpers
 * that carry an object (and an argument) to the view.
 */
public class BasePresenter3 extends BasePresenter2 {
    /**
     * The view the results are sent to.
     */
    public BaseController baseView;
    public DynamicFeedRepository repository;

    public BasePresenter3(BaseDialogView view) {
        super(view);
        this.baseView = view;
        this.repository = new DynamicFeedRepository(view.context);
    }

    public void sendMessage(int what, Object obj) {
        sendObjectMessage(what, obj);
    }

    public void sendMessageWithArg(int what, Object obj, int arg1) {
        handler.sendMessage(handler.obtainMessage(what, arg1, 0, obj));
    }

    /**
     * A follow that the server refused: the view is told the follow failed (10021).
     */
    public void handleFollowFailure(FollowUserModel result) {
        sendEmptyMessage(10021);
    }
}
