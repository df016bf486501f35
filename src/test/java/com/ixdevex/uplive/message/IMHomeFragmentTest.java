package com.ixdevex.uplive.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.ImMessages;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ImCore;
import unnamed.UserSession;

/**
 * The messages tab of the home screen. The user's IM connects once the server lets it;
 * what friends write over IM becomes a conversation of the Messages tab, named as the server
 * names the friend, and a tap opens the chat; "clear all" empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class IMHomeFragmentTest {

    private ActivityController<MainActivity> screen;

    @After
    public void closeScreen() {
        screen.destroy();
    }

    @Test
    public void friendsMessagesBecomeAConversationThatOpensTheChat() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1101L);
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies()
                    .on(ImMessages.AUTH, ImMessages.auth())
                    .on("/service/follow/mutual/concern/uids", FollowMutualConcernUids.Response.newBuilder().addUids(2102L).build())
                    .on(ImMessages.USERS, ImMessages.users(2102L, "Peer Two"));
            api.server.setDispatcher(replies);
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = screen.get();
            assertTrue(ApiServer.idleUntil(() -> UserSession.isInFriendUids(2102L)));

            ImMessages.openMessagesTab(activity);

            ImMessages.sendText(2102L, 1101L, "hello from two");
            ImMessages.sendText(2102L, 1101L, "are you there?");
            // A stranger's plain chat line (mType 256) is not delivered.
            ImCore.getInstance().receive(ImMessages.message(2109L, 1101L, 0, 10, 256, 0,
                    com.ixdevex.garuda.im.proto.IMMsgContent.MsgText.newBuilder().setContent("spam").build()));
            // The Messages page: the list under its header.
            View messages = (View) activity.findViewById(R.id.header).getParent();
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(messages, "Peer Two") != null
                    && Screens.findText(messages, "are you there?") != null));
            assertNull(Screens.findText(Screens.layOut(activity), "spam"));

            Intent chat = ImMessages.openConversation(activity, "Peer Two");
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            UserInfo peer = chat.getParcelableExtra("KEY_USER_INFO");
            assertEquals(2102L, peer.getUid().longValue());

            // "Clear all" under the page's clear icon empties the list once confirmed.
            Taps.tap(activity.findViewById(R.id.social_icon_clear));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(messages, "Peer Two") == null));
        }
    }
}
