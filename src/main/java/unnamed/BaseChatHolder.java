package unnamed;

import androidx.annotation.NonNull;

/**
 * Base of one row of the live room's chat list. The list hands the row the message it is about
 * to show through updateModel (so initContentView can pick the layout for its type), then binds
 * it through bindMessage on every getView. A row is reused for other messages of the same kind.
 */
public abstract class BaseChatHolder extends BaseFragment2 {

    public String TAG = getClass().getSimpleName();

    /**
     * The message the row shows, set by updateModel and by every bind.
     */
    public ChatMessageModel model;

    /**
     * The message last bound through bindMessage; the same object as model once bound.
     */
    public ChatMessageModel message;

    /**
     * The row's index in the list, kept by bindWithPosition.
     */
    public int position;

    public BaseChatHolder(@NonNull BaseDialogView manager) {
        super(manager);
    }

    /**
     * Gives the row the message it is about to show, before its view is created or bound.
     */
    public void updateModel(ChatMessageModel model) {
        this.model = model;
        this.message = model;
    }

    /**
     * Binds the row to message: a row that reads more from the message keeps it before calling
     * this, a row that adds to the bound views does so after.
     */
    public void bindMessage(ChatMessageModel message) {
        this.message = message;
        bindModel(message);
    }

    /**
     * Fills the row's views for model at the row's current position.
     */
    public void bindModel(ChatMessageModel model) {
        bindWithPosition(model, position);
    }

    public void bindWithPosition(ChatMessageModel model, int position) {
        this.position = position;
        bind(model);
    }

    public void bind(ChatMessageModel model) {
        this.model = model;
    }

    /**
     * The text size in sp the list shows its messages in.
     */
    public void setTextSize(int size) {
    }

    /**
     * Told when the row's view leaves the list for reuse.
     */
    public void onRecycle() {
    }
}
