/*
 * Tests the greetings list against a local ApiServer by handing greetings for the signed-in user
 * to ImCore. The home's messages tab must show the newest greeting text while keeping the sender
 * out of the chat list under the header. The greetings entry is tapped, and the recorded intent
 * builds GreetingListActivity, whose top row opens ChatActivity with the sender as KEY_USER_INFO
 * and whose tool bar button opens the settings. The second test serves 50031 as a friend and
 * checks that a greeting from 5003 still lands among the greetings.
 */
package com.ixdevex.uplive.chat.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.greet.setting.GreetingSettingActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.ImMessages;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImCore;
import unnamed.UserSession;

/**
 * Greetings (mType 294) that strangers send over IM are kept apart from the chats; the
 * messages list's greetings entry shows the newest and opens them, a tap opens the chat, and the
 * tool bar's button the greeting settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingListActivityTest {

    /**
     * Hands a text of message type 294 from the given uid to user 1401, the user the first test
     * signs in as.
     */
    private static void greet(long from, String text) {
        ImCore.getInstance().receive(ImMessages.message(from, 1401L, 0, 17, 294, 0,
                IMMsgContent.MsgText.newBuilder().setContent(text).build()));
    }

    @Test
    public void greetingsComeOverImAndOpenTheirChats() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1401L);
        try (ApiServer api = new ApiServer()) {
            // Only IM auth and the two strangers' names are served; the list rows show these
            // names.
            api.server.setDispatcher(new PathReplies().on(ImMessages.AUTH, ImMessages.auth())
                    .on(ImMessages.USERS, ImMessages.users(5001L, "Stranger One", 5002L, "Stranger Two")));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ImMessages.openMessagesTab(home.get());
            greet(5001L, "hello stranger");
            greet(5002L, "nice to meet you");
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(home.get(), "nice to meet you")));
            // Greetings are not among the chats.
            assertFalse(Screens.findText((View) home.get().findViewById(R.id.header).getParent(), "Stranger Two") != null);

            // The greetings entry is tapped through its title's parent, the row that takes the
            // click.
            Taps.tap((View) Screens.findText(Screens.layOut(home.get()), home.get().getString(R.string.label_greetings)).getParent());
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(GreetingListActivity.class.getName(), opened.getComponent().getClassName());
            GreetingListActivity activity = Robolectric.buildActivity(GreetingListActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // Two greetings give two rows; row 0 must have a view holder before it is tapped.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                    && list.findViewHolderForAdapterPosition(0) != null && Screens.shows(activity, "Stranger Two")));

            // Row 0 holds 5002, the later greeting, so its chat is the one expected to open.
            Taps.tap(list.findViewHolderForAdapterPosition(0).itemView);
            // Idling lets the click run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(5002L, ((UserInfo) chat.getParcelableExtra("KEY_USER_INFO")).getUid().longValue());

            // The tool bar's right button starts the greeting settings.
            Taps.tap(activity.findViewById(R.id.tv_right));
            assertEquals(GreetingSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            home.destroy();
        }
    }

    /** A stranger whose uid is part of a friend's uid is no friend: his greeting is kept apart. */
    @Test
    public void aGreetingFromAUidInsideAFriendsUidIsKeptApart() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1402L);
        try (ApiServer api = new ApiServer()) {
            // The only friend is 50031, whose digits begin with 5003, the sender's uid; a match on
            // uid text would take the sender for a friend.
            api.server.setDispatcher(new PathReplies().on(ImMessages.AUTH, ImMessages.auth())
                    .on("/service/follow/mutual/concern/uids", FollowMutualConcernUids.Response.newBuilder().addUids(50031L).build())
                    .on(ImMessages.USERS, ImMessages.users(5003L, "Stranger Three")));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ImMessages.openMessagesTab(home.get());
            // Waits until the friend uids are loaded, so the greeting is grouped with 50031
            // already known.
            assertTrue(ApiServer.idleUntil(() -> UserSession.isInFriendUids(50031L)));
            ImCore.getInstance().receive(ImMessages.message(5003L, 1402L, 0, 17, 294, 0,
                    IMMsgContent.MsgText.newBuilder().setContent("hi from three").build()));

            assertTrue(ApiServer.idleUntil(() -> Screens.shows(home.get(), "hi from three")));
            Taps.tap((View) Screens.findText(Screens.layOut(home.get()), home.get().getString(R.string.label_greetings)).getParent());
            GreetingListActivity activity = Robolectric.buildActivity(GreetingListActivity.class,
                    shadowOf(home.get()).getNextStartedActivity()).setup().get();
            // The sender's name shows in the greetings list only if his greeting was kept apart
            // from the chats.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "Stranger Three")));
            home.destroy();
        }
    }
}
