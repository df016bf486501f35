package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the user picked in a chat's "more" panel (photos, ready-made texts) until it is sent
 * or cleared, and tells its callback when the keyboard shows or hides. Texts are sent through the
 * chat's text path (message 300001, which checks them first); photos through ChatPicSender.
 */
public class ChatInputHelper {

    /**
     * Told when the keyboard shows or hides.
     */
    public interface Callback2 {
        void onKeyboardStateChanged(boolean visible);
    }

    private final BaseDialogView manager;
    private final ChatBaseDC chatDc;
    private final List<PhotoModel> pendingPhotos = new ArrayList<>();
    private final List<String> pendingTexts = new ArrayList<>();
    private Callback2 callback;
    private boolean keyboardShown;

    public ChatInputHelper(BaseDialogView manager, ChatBaseDC chatDc) {
        this.manager = manager;
        this.chatDc = chatDc;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void initViews(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean shown = manager.getContext() != null && ChatPageCleaner.isKeyboardShown(manager.getContext());
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    if (callback != null) {
                        callback.onKeyboardStateChanged(shown);
                    }
                }
            }
        });
    }

    public void addPhotos(List<PhotoModel> photos) {
        if (photos != null) {
            pendingPhotos.addAll(photos);
        }
    }

    public void addTexts(List<String> texts) {
        if (texts != null) {
            pendingTexts.addAll(texts);
        }
    }

    public int getPendingCount() {
        return pendingPhotos.size() + pendingTexts.size();
    }

    public boolean hasPendingContent() {
        return getPendingCount() > 0;
    }

    public void clearPending() {
        pendingPhotos.clear();
        pendingTexts.clear();
    }

    public void clear() {
        clearPending();
    }

    /**
     * Sends the pending texts, then the pending photos, and forgets them.
     */
    public void sendPending() {
        for (String text : pendingTexts) {
            manager.sendMessage(manager.obtainMessage(300001, text));
        }
        if (!pendingPhotos.isEmpty()) {
            List<PicSendTask> tasks = new ArrayList<>();
            for (PhotoModel photo : pendingPhotos) {
                tasks.add(new PicSendTask(photo, chatDc.getChatWithId(), chatDc.getChatType()));
            }
            ChatPicSender.getInstance().addTasks(tasks);
        }
        clearPending();
    }
}
