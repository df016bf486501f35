package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

/**
 * Controller of a chat screen (one-to-one or group): it owns the chat page (chatDC), loads the
 * stored messages and the older history, and answers the page's requests:
 * 0 (older history before the time in obj), 1 (loaded messages in obj), 5 (a tapped message in
 * obj: opened where its goto type says), 14 (scroll to the end),
 * 16 (the sensitive words to report) and 300001 (the text in obj to check before sending).
 */
public abstract class BaseChatDelegate extends BaseDialogView {

    public static final int MSG_LOAD_OLDER = 0;
    public static final int MSG_MESSAGES_LOADED = 1;
    public static final int MSG_MESSAGE_CLICKED = 5;
    public static final int MSG_SCROLL_TO_END = 14;
    public static final int MSG_REPORT_SENSITIVE = 16;
    public static final int MSG_VIOLATION_CHECK = 300001;

    public static final String TAG = "ChatDelegate";

    private static final int PAGE_SIZE = 20;

    private ChatBaseDC chatPage;
    /**
     * The chat page, as the fragment reads it.
     */
    public ChatBaseDC dc;
    /**
     * The screen's request helper (a BaseChatPresenter for a one-to-one chat).
     */
    public Object presenter;
    /**
     * The group chat's engine; null for a one-to-one chat.
     */
    public Object chatEngine;
    public MessageListParam messageListParam;

    public BaseChatDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
    }

    public ChatBaseDC getChatDC() {
        return chatPage;
    }

    public void setChatDC(ChatBaseDC chatDC) {
        this.chatPage = chatDC;
        this.dc = chatDC;
        setMainDC(chatDC);
    }

    public void setMessageListParam(MessageListParam messageListParam) {
        this.messageListParam = messageListParam;
    }

    @Override
    public DataController getDC() {
        return chatPage;
    }

    /**
     * Whether the chosen photos may be sent in this chat.
     */
    public boolean canSendPhotos(List<PhotoModel> photoModels) {
        return true;
    }

    /**
     * Whether links in text messages may be shown in this chat: only in a chat with one of the
     * app's official accounts.
     */
    public boolean canShowTextMsgLink() {
        return chatPage != null && UserSession.isSpecialUid(chatPage.getChatWithId());
    }

    /**
     * Builds the page's views once the subclass has set the page.
     */
    public void initView() {
        if (chatPage != null) {
            chatPage.update();
        }
    }

    /**
     * Loads the latest stored messages of the chat in the background; they arrive as message 1.
     */
    public void loadMessages() {
        loadHistory(System.currentTimeMillis(), MSG_MESSAGES_LOADED);
    }

    private void loadHistory(final long before, final int what) {
        final ChatBaseDC page = chatPage;
        if (page == null) {
            return;
        }
        final long chatWithId = page.getChatWithId();
        final int chatType = page.getChatType();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<BaseChatModel> list = null;
                try {
                    list = ChatManager.getInstance(getContext()).queryChatHistory(chatWithId, before, PAGE_SIZE, chatType);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                sendMessage(obtainMessage(what, list));
            }
        });
    }

    /**
     * Back is taken by the page's open panels first; otherwise the screen closes.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ChatBaseDC page = chatPage;
        if (page == null) {
            return;
        }
        switch (msg.what) {
            case MSG_LOAD_OLDER:
                if (msg.obj instanceof Long) {
                    loadHistory((Long) msg.obj, -MSG_LOAD_OLDER - 1);
                }
                break;
            case -MSG_LOAD_OLDER - 1:
                page.addOlderMessages((List<BaseChatModel>) msg.obj);
                break;
            case MSG_MESSAGES_LOADED:
                page.addNewerMessages((List<BaseChatModel>) msg.obj);
                break;
            case MSG_MESSAGE_CLICKED:
                ChatJumpHelper.onMessageClick(this, (BaseChatModel) msg.obj);
                break;
            case MSG_SCROLL_TO_END:
                page.scrollToBottom();
                break;
            case MSG_REPORT_SENSITIVE:
                new ImApiImpl(getContext()).checkSensitiveWords(com.ixdevex.garuda.im.proto.IMSensitiveWords.Request.newBuilder().build());
                break;
            case MSG_VIOLATION_CHECK:
                // No violation record is known here, so the text goes on to be sent.
                page.onViolationReportResult(null);
                break;
            default:
                break;
        }
    }
}
