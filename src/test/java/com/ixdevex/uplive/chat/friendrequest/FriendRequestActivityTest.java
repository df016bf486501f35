/*
 * Tests the friend-request list in Robolectric against a local ApiServer. The first test signs in,
 * serves IM auth, user names and a follow reply, and receives two requests through ImCore. It then
 * opens the list from the messages tab's entry and follows the newest requester back, checking
 * that the request leaves both the list and the store while the other stays. The second test seeds
 * two requests straight into the store, has the server answer with a system error, and checks that
 * both requests remain.
 */
package com.ixdevex.uplive.chat.friendrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.ImMessages;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppDatabase;
import unnamed.ImCore;

/**
 * Friend requests come over IM; the messages list's friend-request entry shows the newest
 * one and opens the requests, newest first, named as the server names the users; following a
 * requester back makes them friends and drops the request.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestActivityTest {

    /**
     * Store session taken after signing in; the assertions read FriendApplyModel rows from it by
     * uid.
     */
    private DaoSession db;

    /**
     * Signs in as 1001 and writes requests from 2001 and then 2002, with a stored name for 2002
     * only, so the refusal test starts from exactly two rows.
     */
    private void seedRequests() {
        SignedInUser.signIn(1001L);
        db = AppDatabase.getDaoSession();
        db.getFriendApplyModelDao().insert(new FriendApplyModel(2001L));
        db.getFriendApplyModelDao().insert(new FriendApplyModel(2002L));
        UserInfo newest = new UserInfo();
        newest.setUid(2002L);
        newest.setUserName("Newest");
        db.getUserInfoDao().insert(newest);
    }

    /**
     * Builds the list without an intent and waits until the adapter holds two rows and row 0 has a
     * view holder, so callers can tap that row right away.
     */
    private RecyclerView openList() throws InterruptedException {
        FriendRequestActivity activity = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerCommon);
        assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    /**
     * Hands a text from the given uid to user 1301 straight to ImCore, as if it came over the
     * connection; the first test signs in as 1301, so these arrive as its requests.
     */
    private static void request(long from, String text) {
        ImCore.getInstance().receive(ImMessages.message(from, 1301L, 0, 16, 0, 0,
                IMMsgContent.MsgText.newBuilder().setContent(text).build()));
    }

    @Test
    public void requestsComeOverImAndFollowingBackDropsTheRequest() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1301L);
        db = AppDatabase.getDaoSession();
        // The server is closed at the end of the try even when an assertion fails.
        try (ApiServer api = new ApiServer()) {
            // A follow add is answered with follow type 3, and names are served for 4001 and 4003
            // only.
            PathReplies replies = new PathReplies().on(ImMessages.AUTH, ImMessages.auth())
                    .on(ImMessages.USERS, ImMessages.users(4001L, "Req One", 4003L, "Req Three"))
                    .on("/service/follow/user/add", FollowUserAdd.Response.newBuilder().setFollowType(3).build());
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            ImMessages.openMessagesTab(home.get());
            request(4001L, "hi, I am One");
            request(4003L, "let us be friends");
            // Seeing the second request's text on the home screen means the entry holds the newest
            // request before it is tapped.
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(home.get(), "let us be friends")));

            // The entry: the row that holds its title.
            Taps.tap(((View) Screens.findText(Screens.layOut(home.get()), home.get().getString(R.string.label_friend_request)).getParent()));
            // Under Robolectric the tap only records the started intent, so the list activity is
            // built from that intent by hand.
            Intent opened = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(FriendRequestActivity.class.getName(), opened.getComponent().getClassName());
            FriendRequestActivity activity = Robolectric.buildActivity(FriendRequestActivity.class, opened).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerCommon);
            // Newest first puts 4003, the later request, at row 0, named as the server's user
            // reply names it.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2
                    && list.findViewHolderForAdapterPosition(0) != null
                    && Screens.shows(activity, "Req Three")));
            TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName);
            assertEquals("Req Three", name.getText().toString());

            Thread.sleep(600); // a row drops a tap within 500 ms of the last one
            Taps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtFocus));
            // A successful follow-back takes the list from two rows to one and deletes the stored
            // request for 4003.
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 1
                    && db.getFriendApplyModelDao().load(4003L) == null));
            // The last recorded follow-add body is parsed to check that it named 4003 and asked
            // for a friend.
            FollowUserAdd.Request sent = FollowUserAdd.Request.parseFrom(replies.last("/service/follow/user/add").getBody().readByteArray());
            assertEquals(4003L, sent.getFuid());
            assertTrue(sent.getAddFriend());
            // The other requester's stored request is untouched.
            assertNotNull(db.getFriendApplyModelDao().load(4001L));
            home.destroy();
        }
    }

    /** A refused follow keeps the request, in the list and in the store. */
    @Test
    public void refusedFollowKeepsTheRequest() throws Exception {
        seedRequests();
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            RecyclerView list = openList();
            // The server is set to answer with the system error code, so the follow-back is
            // refused.
            api.reply(ResultResponse.Code.SC_SYSTEM_ERROR, null);
            Taps.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtFocus));
            // Idling the main looper runs the tap's click so that the follow request is sent
            // before the next line looks for it.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(AppStartRequests.next(api));
            // The condition is never true, so this only lets the loopers run until the wait ends,
            // giving the refusal time to be handled; its result is ignored.
            ApiServer.idleUntil(() -> false);
            assertEquals(2, list.getAdapter().getItemCount());
            // The later-seeded request, 2002, still sits in the store after the refusal.
            assertNotNull(db.getFriendApplyModelDao().load(2002L));
        }
    }
}
