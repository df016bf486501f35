package unnamed;

import android.os.Message;

/**
 * Base of the presenters that run a screen's requests and report each outcome to the screen's
 * controller as a numbered message.
 */
public class BasePresenter2 {
    /**
     * The controller the results are sent to.
     */
    public BaseController handler;
    /**
     * The same controller when it is a dialog view (the usual case), else null.
     */
    public BaseDialogView dialogView;
    /**
     * The controller again, under the names some presenters use.
     */
    public BaseController view;
    public BaseController observableHelper;

    public BasePresenter2(BaseController handler) {
        this.handler = handler;
        this.view = handler;
        this.observableHelper = handler;
        if (handler instanceof BaseDialogView) {
            this.dialogView = (BaseDialogView) handler;
        }
    }

    public void sendMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void sendEmptyMessage(int what) {
        sendMessage(what);
    }

    /**
     * Sends what with obj as its object.
     */
    public void sendMessage(int what, Object obj) {
        sendObjectMessage(what, obj);
    }

    public void sendCode(int what) {
        sendMessage(what);
    }

    public void sendObjectMessage(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    public void sendCodeWithData(int what, Object obj) {
        sendObjectMessage(what, obj);
    }

    /**
     * Sends what with obj as its object and arg as its arg1.
     */
    public void sendArgMessage(int what, Object obj, int arg) {
        handler.sendMessage(handler.obtainMessage(what, arg, 0, obj));
    }

    public void notifyResult(int what, Object obj) {
        sendObjectMessage(what, obj);
    }

    /**
     * Sends what with the text of the string resource resId as its object and resId as its arg1.
     */
    public void sendTextMessage(int what, int resId) {
        sendArgMessage(what, handler.context == null ? null : handler.context.getString(resId), resId);
    }
}
