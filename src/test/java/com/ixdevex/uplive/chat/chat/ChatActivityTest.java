package com.ixdevex.uplive.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ChatManager;

/** Job 41: a one-to-one chat; typed text is shown, stored and handed to IM (the stand-in refuses it). */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ActivityController<ChatActivity> screen;
    private ChatActivity activity;
    private ApiServer api;

    @Before
    public void openChat() throws Exception {
        SignedInUser.signIn(1001L);
        api = new ApiServer(); // the chat asks the server for the peer's profile
        AppStartRequests.ignore(api);
        UserInfo peer = new UserInfo();
        peer.setUid(2002L);
        peer.setUserName("Peer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("KEY_USER_INFO", peer);
        screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeServer() throws Exception {
        screen.destroy();
        api.close();
    }

    private List<BaseChatModel> stored() {
        return ChatManager.getInstance(activity).queryChatHistory(2002L, System.currentTimeMillis() + 1000, 20, 0);
    }

    @Test
    public void typedTextIsShownStoredAndMarkedFailedWhenImRefuses() throws Exception {
        RecyclerView messages = activity.findViewById(R.id.rvMsg);
        int before = messages.getAdapter().getItemCount();
        EditText input = activity.findViewById(R.id.etInput);
        input.setText("hello there");
        activity.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", input.getText().toString());
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        assertTrue(ApiServer.idleUntil(() -> stored().size() == 1
                && stored().get(0).getSendResult() == BaseChatModel.SEND_RESULT_FAIL));
        BaseChatModel sent = stored().get(0);
        assertEquals("hello there", ((IMMsgContent.MsgText) sent.getMessage()).getContent());
    }

    /** Blank text is not sent: the user is told the message is empty. */
    @Test
    public void blankTextIsNotSent() throws Exception {
        EditText input = activity.findViewById(R.id.etInput);
        input.setText("   ");
        activity.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.chat_content_empty), ShadowToast.getTextOfLatestToast());
        ApiServer.idleUntil(() -> false);
        assertTrue(stored().isEmpty());
    }
}
