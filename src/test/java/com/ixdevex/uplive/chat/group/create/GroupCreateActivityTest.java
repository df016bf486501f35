/*
 * End-to-end Robolectric tests of group chats against a MockWebServer-backed ApiServer. The long
 * test answers every request by path through PathReplies, builds each screen from the intent the
 * previous screen started, and reads back the protobuf bodies the app sent. Each screen it opens
 * is collected in a list and torn down at the end. The picking test needs no server data because
 * it inserts the group straight into the local database. pickAndCreate instead queues replies in
 * order: the friends list first, then whatever reply the calling test supplies for the create
 * request.
 */
package com.ixdevex.uplive.chat.group.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.contracts.ContractsActivity;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity;
import com.ixdevex.uplive.chat.group.edit.memberlist.GroupMemberListActivity;
import com.ixdevex.uplive.chat.group.list.GroupListFragment;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ActivityStack;
import unnamed.AppDatabase;
import unnamed.ChatManager;
import unnamed.UserSession;

/**
 * A group chat, started from a friend's chat (opened from the home's messages tab) by its
 * create-group button: two friends picked and the group named, the server creates it, its chat
 * opens and what is written there is sent and acknowledged over IM; the chat's tool bar opens the
 * group's settings, which rename it, hand it to another member and invite a third friend through
 * the members grid's add cell; the messages tab's contacts
 * list it among the groups.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateActivityTest {

    /**
     * Friends endpoint path, used both to route the reply and to check the first request in
     * pickAndCreate.
     */
    private static final String FRIENDS = "/service/follow/mutual/concern/list";

    /**
     * Three mutual friends in this order; the pickers show them at positions 0, 1 and 2, which the
     * taps below rely on (2001, 2002, then 2003).
     */
    private static FollowMutualConcernList.Response friends() {
        return FollowMutualConcernList.Response.newBuilder()
                .addInfos("{\"uid\":2001,\"userName\":\"Ann\",\"followType\":0}")
                .addInfos("{\"uid\":2002,\"userName\":\"Bob\",\"followType\":0}")
                .addInfos("{\"uid\":2003,\"userName\":\"Cara\",\"followType\":0}")
                .build();
    }

    /** Starts the screen, kept in opened to be closed at the end. */
    private static <T extends android.app.Activity> T open(List<ActivityController<?>> opened, ActivityController<T> screen) {
        // setup() runs the activity through create, start and resume. The controller is recorded
        // so the test can pause, stop and destroy every screen at the end.
        opened.add(screen.setup());
        return screen.get();
    }

    private static ProfileUserCoreInfo member(long uid, String name) {
        return ProfileUserCoreInfo.newBuilder().setUid(uid).setUsername(name).build();
    }

    @Test
    public void aGroupStartedFromAFriendsChatIsCreatedChattedInSetUpAndListed() throws Exception {
        // The signed-in uid 1801 is also the uid the group info reply gives through setGuid, and
        // the one listed first as "Me" in the members reply.
        Screens.logIn();
        SignedInUser.signIn(1801L);
        try (ApiServer api = new ApiServer()) {
            // Replies are matched by path, so the order in which screens fire requests does not
            // matter. replies.last and replies.count later read what was actually sent to a path.
            PathReplies replies = new PathReplies().on(ImMessages.AUTH, ImMessages.auth()).on(FRIENDS, friends())
                    .on("/service/follow/mutual/concern/uids", FollowMutualConcernUids.Response.newBuilder().addUids(2001L).addUids(2002L).build())
                    .on(ImMessages.USERS, ImMessages.users(2001L, "Ann", 2002L, "Bob"))
                    .on("/im/group/create", ImGroupCreate.Response.newBuilder().setGid(88L).setTotal(3).setLimit(100).build())
                    .on("/im/group/info", ImGroupInfo.Response.newBuilder().addGroup(ImGroupInfo.Group.newBuilder()
                            .setGid(88L).setName("Weekend").setGuid(1801L).setTotal(3).setLimit(100)).build())
                    .on("/im/group/users", ImGroupUsers.Response.newBuilder().addUsers(member(1801L, "Me"))
                            .addUsers(member(2001L, "Ann")).addUsers(member(2002L, "Bob")).build())
                    .on("/im/group/ownerchange", ResultResponse.Code.SC_SUCCESS, null)
                    .on("/im/group/modify", ResultResponse.Code.SC_SUCCESS, null)
                    .on("/im/group/apply", ImGroupApply.Response.newBuilder().setTotal(4).build());
            api.server.setDispatcher(replies);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // Waits until the mutual-friend uids have loaded into the session before the messages
            // tab is used.
            assertTrue(ApiServer.idleUntil(() -> UserSession.isInFriendUids(2001L)));
            ImMessages.openMessagesTab(home.get());
            // A text from Ann to the user creates the conversation that openConversation finds by
            // her name.
            ImMessages.sendText(2001L, 1801L, "let's meet");
            List<ActivityController<?>> opened = new ArrayList<>();
            ChatActivity chat = open(opened, Robolectric.buildActivity(ChatActivity.class, ImMessages.openConversation(home.get(), "Ann")));
            Taps.tap(chat.findViewById(R.id.btnCreateChatGroup));
            // Robolectric only records started activities, so each following screen is built by
            // hand from the recorded intent.
            Intent creating = shadowOf(chat).getNextStartedActivity();
            assertEquals(GroupCreateActivity.class.getName(), creating.getComponent().getClassName());

            GroupCreateActivity activity = open(opened, Robolectric.buildActivity(GroupCreateActivity.class, creating));
            RecyclerView list = activity.findViewById(R.id.recyclerCommon);
            // Row 1 appearing means both rows from the friends reply are bound, so taps at 0 and 1
            // pick Ann and Bob.
            assertTrue(ApiServer.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
            Taps.tap(list.findViewHolderForAdapterPosition(0).itemView);
            Taps.tap(list.findViewHolderForAdapterPosition(1).itemView);
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) activity.findViewById(R.id.editGroupName)).setText("Weekend");
            Taps.tap(activity.findViewById(R.id.btnCreateGroup));
            // The create screen finishes itself once the create reply has been handled, so
            // finishing marks the round trip as done.
            assertTrue(ApiServer.idleUntil(activity::isFinishing));
            ImGroupCreate.Request sent = ImGroupCreate.Request.parseFrom(replies.last("/im/group/create").getBody().readByteArray());
            assertEquals("Weekend", sent.getGname());
            // The uids are sent in the order the friends were picked.
            assertEquals(Arrays.asList(2001L, 2002L), sent.getUidsList());

            Intent groupChat = shadowOf(activity).getNextStartedActivity();
            // The group chat is opened with a GroupInfo whose gid, 88, comes from the create
            // reply.
            assertEquals(88L, ((GroupInfo) groupChat.getParcelableExtra("KEY_GROUP_INFO")).getGidlongValue());
            ChatActivity group = open(opened, Robolectric.buildActivity(ChatActivity.class, groupChat));
            // The send below runs only after the IM profile is set and the group info has been
            // fetched at least once.
            assertTrue(ApiServer.idleUntil(() -> ActivityStack.imProfile != null && replies.count("/im/group/info") > 0));
            ((EditText) group.findViewById(R.id.etInput)).setText("hi group");
            Taps.tap(group.findViewById(R.id.btnSend));
            assertTrue(ApiServer.idleUntil(() -> {
                // The message counts as delivered once the one message stored for gid 88 carries
                // the success send result, which takes the IM acknowledgment.
                List<BaseChatModel> stored = ChatManager.getInstance(group).queryChatHistory(88L, System.currentTimeMillis() + 1000, 20, 1);
                return stored.size() == 1 && stored.get(0).getSendResult() == BaseChatModel.SEND_RESULT_SUCCESS;
            }));

            // The tool bar's right action in a group chat opens the group settings screen.
            Taps.tap(group.findViewById(R.id.tv_right));
            Intent settings = shadowOf(group).getNextStartedActivity();
            assertEquals(GroupEditActivity.class.getName(), settings.getComponent().getClassName());
            GroupEditActivity edit = open(opened, Robolectric.buildActivity(GroupEditActivity.class, settings));
            // The owner renames the group: the new name, saved, goes to the server.
            Taps.tap(edit.findViewById(R.id.rlChangeName));
            GroupChangeNameActivity renaming = open(opened, Robolectric.buildActivity(GroupChangeNameActivity.class,
                    shadowOf(edit).getNextStartedActivity()));
            ((EditText) renaming.findViewById(R.id.etName)).setText("Weekend crew");
            Taps.tap(renaming.findViewById(R.id.tv_right));
            // The rename screen finishes after the modify reply, and the name it sent is checked
            // from the recorded body.
            assertTrue(ApiServer.idleUntil(() -> replies.last("/im/group/modify") != null && renaming.isFinishing()));
            assertEquals("Weekend crew", ImGroupModify.Request.parseFrom(replies.last("/im/group/modify").getBody().readByteArray()).getGname());

            // The owner hands the group to Bob: picked in the member list, confirmed, told to the server.
            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            Taps.tap(edit.findViewById(R.id.rlOwnerChange));
            GroupMemberListActivity members = open(opened, Robolectric.buildActivity(GroupMemberListActivity.class,
                    shadowOf(edit).getNextStartedActivity()));
            RecyclerView rows = members.findViewById(R.id.rvUsers);
            // The members list follows the users reply order (Me, Ann, Bob), so position 2 is Bob.
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(Screens.layOut(members), "Bob") != null
                    && rows.findViewHolderForAdapterPosition(2) != null));
            Taps.tap(rows.findViewHolderForAdapterPosition(2).itemView);
            shadowOf(Looper.getMainLooper()).idle();
            // In this confirm dialog the negative button carries out the handover; the ownerchange
            // request checked next is what shows it.
            Taps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            assertTrue(ApiServer.idleUntil(() -> replies.last("/im/group/ownerchange") != null && members.isFinishing()));
            ImGroupOwnerchange.Request change = ImGroupOwnerchange.Request.parseFrom(replies.last("/im/group/ownerchange").getBody().readByteArray());
            // tuid is the new owner, Bob's 2002.
            assertEquals(2002L, change.getTuid());
            assertEquals(88L, change.getGid());

            // The grid's add cell, after the three members, invites Cara, who is not in the group yet.
            Thread.sleep(600);
            RecyclerView grid = edit.findViewById(R.id.rvUsers);
            // The grid shows Me, Ann and Bob at positions 0 to 2, so position 3 is the add cell.
            Taps.tap(grid.findViewHolderForAdapterPosition(3).itemView);
            GroupCreateActivity inviting = open(opened, Robolectric.buildActivity(GroupCreateActivity.class,
                    shadowOf(edit).getNextStartedActivity()));
            RecyclerView picks = inviting.findViewById(R.id.recyclerCommon);
            // In the invite picker Cara is the third friend, at position 2; she is the only one
            // picked.
            assertTrue(ApiServer.idleUntil(() -> picks.findViewHolderForAdapterPosition(2) != null));
            Taps.tap(picks.findViewHolderForAdapterPosition(2).itemView);
            shadowOf(Looper.getMainLooper()).idle();
            Taps.tap(inviting.findViewById(R.id.btnCreateGroup));
            assertTrue(ApiServer.idleUntil(() -> replies.last("/im/group/apply") != null && inviting.isFinishing()));
            ImGroupApply.Request invited = ImGroupApply.Request.parseFrom(replies.last("/im/group/apply").getBody().readByteArray());
            assertEquals(88L, invited.getGid());
            // The apply request carries only the newly invited uid, not the existing members.
            assertEquals(Arrays.asList(2003L), invited.getUidsList());

            // The messages tab's contacts list the group under Groups; a tap opens its chat.
            Taps.tap(home.get().findViewById(R.id.social_icon_groupchat));
            ContractsActivity contacts = open(opened, Robolectric.buildActivity(ContractsActivity.class,
                    shadowOf(home.get()).getNextStartedActivity()));
            ((TabLayout) contacts.findViewById(R.id.tabLayout)).getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ApiServer.idleUntil(() -> Screens.findText(Screens.layOut(contacts), "Weekend") != null));
            View row = Screens.findText(contacts.getWindow().getDecorView(), "Weekend");
            // The matched text sits inside the row's layout. The walk climbs to the view whose
            // parent is the RecyclerView, because that item view is the one that takes the click.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            Taps.tap(row);
            Intent reopened = shadowOf(contacts).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), reopened.getComponent().getClassName());
            assertEquals(88L, ((GroupInfo) reopened.getParcelableExtra("KEY_GROUP_INFO")).getGidlongValue());
            // Home was built separately, so it is added here and torn down with the rest.
            opened.add(home);
            for (ActivityController<?> screen : opened) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** A group list opened for picking groups still picks them, not opens their chats, once the screen turns. */
    @Test
    public void aPickingGroupListStillPicksOnceTheScreenTurns() throws Exception {
        SignedInUser.signIn(1802L);
        GroupInfo weekend = new GroupInfo();
        weekend.setGid(88L);
        weekend.setName("Weekend");
        // With the group stored locally, the list has a row to show even though the dispatcher
        // below has no routes.
        AppDatabase.getDaoSession().getGroupInfoDao().insertOrReplace(weekend);
        try (ApiServer api = new ApiServer()) {
            api.server.setDispatcher(new PathReplies());
            ActivityController<ContractsActivity> contacts = Robolectric.buildActivity(ContractsActivity.class).setup();
            // commitNow attaches the fragment at once under the tag used to find it again after
            // recreation.
            contacts.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, GroupListFragment.newInstance(new JsonObject()), "picking").commitNow();
            // recreate() stands for a screen rotation: the activity is rebuilt and the fragment
            // restored from saved state.
            contacts.recreate();
            // The fragment is looked up again by tag because recreation replaced the instance that
            // was added.
            View picking = contacts.get().getSupportFragmentManager().findFragmentByTag("picking").getView();
            RecyclerView list = picking.findViewById(R.id.recyclerView);
            assertTrue(ApiServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
            Taps.tap(list.findViewHolderForAdapterPosition(0).itemView);
            // No started activity means the tap picked the group rather than opening its chat.
            assertNull(shadowOf(contacts.get()).getNextStartedActivity());
            contacts.pause().stop().destroy();
        }
    }

    private void signIn() {
        SignedInUser.signIn(1001L);
    }

    /** Opens the editor on two friends, picks the first, names the group and taps create. */
    private GroupCreateActivity pickAndCreate(ApiServer api, Runnable createReply) throws Exception {
        signIn();
        api.reply(FollowMutualConcernList.Response.newBuilder()
                .addInfos("{\"uid\":2001,\"userName\":\"Ann\",\"followType\":0}")
                .addInfos("{\"uid\":2002,\"userName\":\"Bob\",\"followType\":0}")
                .build());
        // Runs after the friends reply is queued, so its reply answers the second request, the
        // create call.
        createReply.run();
        GroupCreateActivity activity = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        RecordedRequest friends = AppStartRequests.next(api);
        assertTrue(friends.getPath(), friends.getPath().endsWith("/service/follow/mutual/concern/list"));
        RecyclerView list = activity.findViewById(R.id.recyclerCommon);
        assertTrue(ApiServer.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        // With nothing picked the create button starts out disabled.
        assertFalse(activity.findViewById(R.id.btnCreateGroup).isEnabled());

        Taps.tap(list.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.editGroupName)).setText(" Pals ");
        Taps.tap(activity.findViewById(R.id.btnCreateGroup));
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest create = AppStartRequests.next(api);
        assertTrue(create.getPath(), create.getPath().endsWith("/group/create"));
        ImGroupCreate.Request sent = ImGroupCreate.Request.parseFrom(create.getBody().readByteArray());
        assertEquals("Pals", sent.getGname());
        // Only Ann, at position 0, was picked.
        assertEquals(Arrays.asList(2001L), sent.getUidsList());
        return activity;
    }

    /** A group name the server finds sensitive is refused with its own message; the editor stays open. */
    @Test
    public void sensitiveNameIsRefused() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            GroupCreateActivity activity = pickAndCreate(api,
                    () -> api.reply(ResultResponse.Code.SC_SENSITIVE_CONTENT, null));
            String refusal = activity.getString(R.string.group_name_sensitive);
            assertTrue(ApiServer.idleUntil(() -> refusal.equals(ShadowToast.getTextOfLatestToast())));
            // The editor is still open after the refusal, so the user can change the name.
            assertFalse(activity.isFinishing());
        }
    }
}
