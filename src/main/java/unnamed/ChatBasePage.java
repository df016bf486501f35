package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.chat.model.MessageListParam;

/**
 * Base of the chat pages (the views of a one-to-one or group chat). It keeps the chat controller
 * (handler) and the application context, reads resources through the controller and receives the
 * controller's lifecycle (onResume, onPause, onDestroy).
 */
public abstract class ChatBasePage extends BaseViewHolder {
    /**
     * The chat controller; the page posts its requests to it as messages.
     */
    public BaseDialogView handler;
    public Context appContext;
    public MessageListParam pageParam;

    public ChatBasePage(BaseDialogView handler, LayoutInflater inflater, ViewGroup parent, MessageListParam messageListParam) {
        super(handler, inflater, parent);
        this.handler = handler;
        this.appContext = handler.getContext() == null ? ActivityStack.appContext : handler.getContext().getApplicationContext();
        this.pageParam = messageListParam;
    }

    public int getResColor(int colorId) {
        return handler.getColor(colorId);
    }

    public String getResString(int stringId) {
        return handler.getString(stringId);
    }

    /**
     * A one-button alert with the given text.
     */
    public void showAlert(String message) {
        handler.showAlertSingleBtn("", message);
    }

    /**
     * Leaves the chat: the screen's activity finishes.
     */
    public void closePage() {
        if (handler.getContext() != null && !handler.getContext().isFinishing()) {
            ChatPageCleaner.hideSoftInput(handler.getContext());
            handler.getContext().finish();
        }
    }

    /**
     * Called when the input's "more" panel opens or closes.
     */
    public void onMorePanelSwitched() {
    }

    /**
     * Called when the screen is about to be left for good (its fragment is asked whether it
     * persists); a page saves or clears here what must not outlive it.
     */
    public void onPersist() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public void onResume2() {
        onResume();
    }

    @Override
    public void onPause2() {
        onPause();
    }

    @Override
    public void onDestroy2() {
        onDestroy();
    }
}
