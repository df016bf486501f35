package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.greet.setting.GreetingSettingActivity;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;

/**
 * Controller of the greetings screen (GreetingListFragment): the conversations started by
 * strangers (fragment_greetinglist), with the greeting settings behind the tool bar's right button.
 */
public class GreetingListManager extends IMManager {
    private final ConversationListPage page;

    public GreetingListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(fragment, inflater, container, param);
        page = new ConversationListPage(this, inflater, container, param, R.layout.fragment_greetinglist,
                ChatListModel.Conversation_Type_Greeting);
        setMainDC(page);
        // The tool bar's right button opens who may greet the user (the greeting settings).
        TextView settings = page.rootView.findViewById(R.id.tv_right);
        settings.setText(R.string.settings);
        settings.setOnClickListener(v -> ActivityLauncher.launch(getContext(), GreetingSettingActivity.class));
    }

    @Override
    public DataController getDC() {
        return page;
    }
}
