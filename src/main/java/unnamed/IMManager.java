package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;

/**
 * Base of the controllers of the message list screens (greetings, interactions). It keeps the
 * screen's MessageListParam and answers the rows: 1000 (a tapped ChatListItem in obj) opens the
 * chat with that user.
 */
public abstract class IMManager extends BaseDialogView {
    public static final int MSG_OPEN_CHAT = 1000;

    public final MessageListParam param;

    public IMManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container);
        this.param = param;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_OPEN_CHAT && msg.obj instanceof ChatListItem) {
            ChatListModel model = ((ChatListItem) msg.obj).getChatModel();
            UserInfo userInfo = model.getUserInfoShow();
            if (userInfo != null && getContext() != null) {
                AppNavigator.startActivityWithParcelable(getContext(), ChatActivity.class, "KEY_USER_INFO", userInfo);
            }
        }
    }
}
