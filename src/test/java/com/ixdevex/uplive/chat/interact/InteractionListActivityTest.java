package com.ixdevex.uplive.chat.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDatabase;

/** Job 45: the interaction notifications, newest first, apart from chats and greetings. */
@RunWith(RobolectricTestRunner.class)
public class InteractionListActivityTest {

    private ApiServer api;

    /** Whatever the screen asks the server goes to this machine. */
    @Before
    public void startServer() throws Exception {
        api = new ApiServer();
        AppStartRequests.ignore(api);
    }

    @After
    public void stopServer() throws Exception {
        api.close();
    }

    private static ChatListModel conversation(long uid, long time, String type) {
        ChatListModel model = new ChatListModel();
        model.setChatWithId(uid);
        model.setReceiveTime(time);
        model.setStr3("liked your post");
        model.setConversationType(type);
        return model;
    }

    @Test
    public void showsTheInteractionsNewestFirst() throws Exception {
        SignedInUser.signIn(1001L);
        DaoSession db = AppDatabase.getDaoSession();
        UserInfo liker = new UserInfo();
        liker.setUid(5002L);
        liker.setUserName("Liker");
        db.getUserInfoDao().insert(liker);
        db.getChatListModelDao().insert(conversation(5001L, 100L, ChatListModel.Conversation_Type_Interaction));
        db.getChatListModelDao().insert(conversation(5002L, 200L, ChatListModel.Conversation_Type_Interaction));
        db.getChatListModelDao().insert(conversation(5003L, 300L, ChatListModel.Conversation_Type_Greeting));
        db.getChatListModelDao().insert(conversation(5004L, 400L, null));

        InteractionListActivity activity = Robolectric.buildActivity(InteractionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null));
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName);
        assertEquals("Liker", name.getText().toString());
    }
}
