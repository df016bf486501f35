package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;

/**
 * Controller of the greetings screen (GreetingListFragment): the conversations started by
 * strangers (fragment_greetinglist).
 */
public class GreetingListManager extends IMManager {
    private final ConversationListPage page;

    public GreetingListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container, param);
        page = new ConversationListPage(this, inflater, container, param, R.layout.fragment_greetinglist,
                ChatListModel.Conversation_Type_Greeting);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }
}
