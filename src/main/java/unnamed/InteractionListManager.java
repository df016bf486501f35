/*
 * Builds the interactions screen: the constructor creates one ConversationListPage over the
 * fragment_interactionlist layout with the interaction conversation type, sets it as the main data
 * controller, and getDC returns that same page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;

/**
 * Controller of the interactions screen (InteractionListFragment): the likes, comments and
 * follows of the user's feeds (fragment_interactionlist).
 */
public class InteractionListManager extends IMManager {
    private final ConversationListPage page;

    public InteractionListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container, param);
        page = new ConversationListPage(this, inflater, container, param, R.layout.fragment_interactionlist,
                ChatListModel.Conversation_Type_Interaction);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        // Returns the page already given to setMainDC, so both ways of reaching the controller
        // lead to one object.
        return page;
    }
}
