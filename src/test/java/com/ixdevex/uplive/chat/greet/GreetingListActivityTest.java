package com.ixdevex.uplive.chat.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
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

/** Job 44: the greetings (conversations started by strangers), apart from the other conversations. */
@RunWith(RobolectricTestRunner.class)
public class GreetingListActivityTest {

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
        model.setStr3("hi from " + uid);
        model.setConversationType(type);
        return model;
    }

    @Test
    public void showsOnlyGreetingsAndOpensTheChat() throws Exception {
        SignedInUser.signIn(1001L);
        DaoSession db = AppDatabase.getDaoSession();
        db.getChatListModelDao().insert(conversation(4001L, 100L, ChatListModel.Conversation_Type_Greeting));
        db.getChatListModelDao().insert(conversation(4002L, 200L, null));
        db.getChatListModelDao().insert(conversation(4003L, 300L, ChatListModel.Conversation_Type_Interaction));

        GreetingListActivity activity = Robolectric.buildActivity(GreetingListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(4001L, ((UserInfo) chat.getParcelableExtra("KEY_USER_INFO")).getUid().longValue());
    }
}
