package com.ixdevex.uplive.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chatlist.MessageListFragment;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDatabase;

/** Job 40: the messages home lists the stored conversations, and a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class IMHomeActivityTest {

    @Before
    public void setUp() {
        SignedInUser.signIn(1001L);
    }

    private static ChatListModel conversation(long uid, long time, String type) {
        ChatListModel model = new ChatListModel();
        model.setChatWithId(uid);
        model.setReceiveTime(time);
        model.setStr3("hello " + uid);
        model.setConversationType(type);
        return model;
    }

    @Test
    public void listsConversationsNewestFirstAndOpensTheChat() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            DaoSession db = AppDatabase.getDaoSession();
            UserInfo friend = new UserInfo();
            friend.setUid(2002L);
            friend.setUserName("Friend two");
            db.getUserInfoDao().insert(friend);
            db.getChatListModelDao().insert(conversation(2001L, 100L, null));
            db.getChatListModelDao().insert(conversation(2002L, 200L, ChatListModel.Conversation_Type_Chatlist));
            db.getChatListModelDao().insert(conversation(2003L, 300L, ChatListModel.Conversation_Type_Greeting));

            IMHomeActivity activity = Robolectric.buildActivity(IMHomeActivity.class).setup().get();
            MessageListFragment messages = null;
            for (Fragment f : activity.getFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof MessageListFragment) {
                    messages = (MessageListFragment) f;
                }
            }
            RecyclerView list = messages.getView().findViewById(R.id.recyclerView);
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                    && list.findViewHolderForAdapterPosition(0) != null));
            TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName);
            assertEquals("Friend two", name.getText().toString());

            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            UserInfo peer = chat.getParcelableExtra("KEY_USER_INFO");
            assertEquals(2002L, peer.getUid().longValue());
        }
    }
}
