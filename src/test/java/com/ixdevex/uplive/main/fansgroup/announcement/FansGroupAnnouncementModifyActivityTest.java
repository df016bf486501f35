/*
 * Drives editing the fans group announcement from start to end under Robolectric. A signed-in user
 * opens the fans group's chat, taps through to the group settings, then opens the announcement
 * editor and saves a new text. A stub API server answers the IM auth, group info and change-info
 * paths and records each request, so the test can decode what the editor sent. Each screen is
 * built from the Intent the screen before it started, so the taps must run in this order.
 */
package com.ixdevex.uplive.main.fansgroup.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.ImMessages;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChatManager;

/** The host sets the fans group's announcement from the group chat's settings. */
@RunWith(RobolectricTestRunner.class)
public class FansGroupAnnouncementModifyActivityTest {

    @Test
    public void theHostSetsTheAnnouncementFromTheGroupChatsSettings() throws Exception {
        // The signed-in uid is the same value as the guid given to the group, both in the server
        // reply and in the chat's GroupInfo extra.
        SignedInUser.signInOnline(1801L);
        // The chat manager is kept for the process; an earlier test's one reads that test's closed database.
        ChatManager.getInstance(RuntimeEnvironment.getApplication()).resetInstance();
        try (ApiServer api = new ApiServer()) {
            // The group info reply repeats the gid, guid and announcement of the extra, so the
            // settings screen shows "Live at 8" whichever of the two it reads. The change-info
            // path only needs a success code.
            PathReplies replies = new PathReplies().on(ImMessages.AUTH, ImMessages.auth())
                    .on("/im/group/info", ImGroupInfo.Response.newBuilder().addGroup(ImGroupInfo.Group.newBuilder()
                            .setGid(66L).setName("AnnaCrew").setGuid(1801L).setTotal(30).setLimit(500)
                            .setGroupType(GroupInfo.GROUP_TYPE_FANS_GROUP).setAnnouncement("Live at 8")).build())
                    .on("/fans/fans/group/change/info", ResultResponse.Code.SC_SUCCESS, null);
            api.server.setDispatcher(replies);
            // The fans group's chat, as its row in the messages list opens it.
            GroupInfo group = new GroupInfo();
            group.setGid(66L);
            group.setName("AnnaCrew");
            group.setGuid(1801L);
            group.setGroupType(String.valueOf(GroupInfo.GROUP_TYPE_FANS_GROUP));
            group.setAnnouncement("Live at 8");
            // setup() takes the activity through create, start and resume, so its views exist
            // before the tap that follows.
            ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("KEY_GROUP_INFO", group)).setup();
            // The chat's right title button starts the settings screen. getNextStartedActivity
            // then pops that Intent, and the real GroupEditActivity is built from it.
            Taps.tap(chat.get().findViewById(R.id.tv_right));
            ActivityController<GroupEditActivity> settings = Robolectric.buildActivity(GroupEditActivity.class,
                    shadowOf(chat.get()).getNextStartedActivity()).setup();
            TextView shown = settings.get().findViewById(R.id.fansgroupAnnouncementContent);
            // The announcement may show only after setup has returned, so the check waits in
            // idleUntil rather than asserting at once.
            assertTrue(ApiServer.idleUntil(() -> "Live at 8".contentEquals(shown.getText())));

            Taps.tap(settings.get().findViewById(R.id.rlFansGroupAnnouncement));
            ActivityController<FansGroupAnnouncementModifyActivity> screen = Robolectric.buildActivity(FansGroupAnnouncementModifyActivity.class,
                    shadowOf(settings.get()).getNextStartedActivity()).setup();
            EditText text = screen.get().findViewById(R.id.editText);
            assertEquals("Live at 8", text.getText().toString());
            // Spaces are typed around the text so that the request check below can confirm the
            // saved announcement arrives trimmed.
            text.setText(" Live at 9 tonight ");
            Taps.tap(screen.get().findViewById(R.id.tv_right));

            // The save goes through the server, and the editor finishes only after that, so the
            // wait ends on isFinishing.
            assertTrue(ApiServer.idleUntil(() -> screen.get().isFinishing()));
            // Decodes the last body recorded for the change-info path as the protobuf request and
            // reads its announcement field.
            assertEquals("Live at 9 tonight", FansApiGroupChangeInfo.Request.parseFrom(
                    replies.last("/fans/fans/group/change/info").getBody().readByteArray()).getAnnouncement());
            // Screens are destroyed in the reverse of the order they were opened. The chat is
            // paused and stopped first.
            screen.destroy();
            settings.destroy();
            chat.pause().stop().destroy();
        }
    }
}
