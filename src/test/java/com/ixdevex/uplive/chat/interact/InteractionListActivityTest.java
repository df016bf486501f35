/*
 * Checks interaction notices under Robolectric by feeding IM messages straight into ImCore instead
 * of going through the server. The home screen's messages tab is opened first, so the interactions
 * entry shows the latest notice. Its tap is followed into InteractionListActivity, and the test
 * checks the order of the rows there. The ApiServer only answers IM auth and user lookups, which
 * turn the two sender uids into names.
 */
package com.ixdevex.uplive.chat.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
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

/**
 * Interaction notices that come over IM (here: users who followed the user, mType 297)
 * are kept apart from chats and greetings; the messages list's interactions entry shows the
 * newest and opens them, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionListActivityTest {

    /**
     * Delivers one follow notice from uid by to the signed-in 1501, with mType 297 and the notice
     * text as its content.
     */
    private static void followed(long by) {
        ImCore.getInstance().receive(ImMessages.message(by, 1501L, 0, 10, 297, 0,
                IMMsgContent.MsgText.newBuilder().setContent("started following you").build()));
    }

    @Test
    public void followNoticesComeOverImAndAreListedNewestFirst() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1501L);
        try (ApiServer api = new ApiServer()) {
            // The users reply maps 6001 and 6002 to the names the list shows.
            api.server.setDispatcher(new PathReplies().on(ImMessages.AUTH, ImMessages.auth())
                    .on(ImMessages.USERS, ImMessages.users(6001L, "Fan One", 6002L, "Fan Two")));
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ImMessages.openMessagesTab(home.get());
            followed(6001L);
            followed(6002L);
            // The messages tab shows the notice text once the notices have been received and
            // handled.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(home.get(), "started following you")));

            // The label's parent is the tappable entry row, so the tap goes to it and not to the
            // text.
            Taps.tap(((View) Screens.findText(Screens.layOut(home.get()), home.get().getString(R.string.label_interactions)).getParent()));
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(InteractionListActivity.class.getName(), opened.getComponent().getClassName());
            InteractionListActivity activity = Robolectric.buildActivity(InteractionListActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // Waits for both notices to be bound, with Fan Two's name drawn.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                    && list.findViewHolderForAdapterPosition(0) != null && Screens.shows(activity, "Fan Two")));
            TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName);
            // Fan Two's notice arrived second, so newest first puts it at position 0.
            assertEquals("Fan Two", name.getText().toString());
            home.destroy();
        }
    }
}
