package com.ixdevex.uplive.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.ImMessages;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ActivityStack;
import unnamed.ChatManager;
import unnamed.ImCore;
import unnamed.UserSession;

/**
 * A one-to-one chat, opened from the home's messages tab by a friend's conversation. Typed
 * texts are shown, stored and sent over IM, which acknowledges them; what the peer writes appears
 * in the open chat; the "more" button opens the panel of pictures and gifts, whose gift tab lists
 * the chat's gifts, one of which is sent to the peer. The rule tests open the chat as the
 * messages list does (KEY_USER_INFO).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ActivityController<MainActivity> home;
    private ActivityController<ChatActivity> screen;
    private ChatActivity activity;
    private ApiServer api;
    private PathReplies replies;

    /**
     * The server's gifts: the Rose and the Star are for chats (produce type 2), the Crown for a
     * room's guardians; one label lists them all.
     */
    private PathReplies imReplies() {
        MallGiftAll.Response gifts = MallGiftAll.Response.newBuilder()
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(1).setName("Rose").setPrice(10).setProduceType(2))
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(2).setName("Crown").setPrice(10).setGuardLevel(1))
                .addGifts(MallGiftList.GiftInfo.newBuilder().setGiftId(3).setName("Star").setPrice(20).setProduceType(2)).build();
        MallGiftLabelListSimple.Response labels = MallGiftLabelListSimple.Response.newBuilder().setGiftNameSwitch(1)
                .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(1).addGiftIds(2).addGiftIds(3)).build();
        return new PathReplies().on(ImMessages.AUTH, ImMessages.auth()).on("/mall/mall/gift/all", gifts)
                .on("/mall/mall/gift/labelList/simple", labels)
                // The peer's profile: the user does not follow the peer.
                .on("/service/profile/get", ProfileGet.Response.newBuilder()
                        .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setFollowType(0)).build());
    }

    private void openChatAs(long me) throws Exception {
        openChat(me, 2202L);
    }

    private void openChat(long me, long peerUid) throws Exception {
        SignedInUser.signInOnline(me);
        api = new ApiServer();
        replies = imReplies();
        api.server.setDispatcher(replies);
        UserInfo peer = new UserInfo();
        peer.setUid(peerUid);
        peer.setUserName("Peer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("KEY_USER_INFO", peer);
        screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        activity = screen.get();
        assertTrue(ApiServer.idleUntil(() -> ActivityStack.imProfile != null));
    }

    @After
    public void closeServer() throws Exception {
        screen.destroy();
        if (home != null) {
            home.pause().stop().destroy();
        }
        api.close();
    }

    private List<BaseChatModel> stored() {
        return ChatManager.getInstance(activity).queryChatHistory(2202L, System.currentTimeMillis() + 1000, 20, 0);
    }

    private void send(String text) {
        EditText input = activity.findViewById(R.id.etInput);
        input.setText(text);
        Taps.tap(activity.findViewById(R.id.btnSend));
    }

    @Test
    public void aFriendsChatFromTheMessagesTabSendsTextsAndShowsTheReply() throws Exception {
        Screens.logIn();
        SignedInUser.signIn(1201L);
        api = new ApiServer();
        replies = imReplies().on("/service/follow/mutual/concern/uids", FollowMutualConcernUids.Response.newBuilder().addUids(2202L).build())
                .on(ImMessages.USERS, ImMessages.users(2202L, "Peer Two"));
        api.server.setDispatcher(replies);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ApiServer.idleUntil(() -> UserSession.isInFriendUids(2202L)));
        ImMessages.openMessagesTab(home.get());
        ImMessages.sendText(2202L, 1201L, "hi, it's two");
        screen = Robolectric.buildActivity(ChatActivity.class, ImMessages.openConversation(home.get(), "Peer Two")).setup();
        activity = screen.get();
        assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "hi, it's two")));

        RecyclerView messages = activity.findViewById(R.id.rvMsg);
        int before = messages.getAdapter().getItemCount();
        send("hello there");
        send("how are you?");

        assertEquals("", ((EditText) activity.findViewById(R.id.etInput)).getText().toString());
        assertEquals(before + 2, messages.getAdapter().getItemCount());
        assertTrue(ApiServer.idleUntil(() -> stored().size() == 3
                && stored().get(0).getSendResult() == BaseChatModel.SEND_RESULT_SUCCESS
                && stored().get(1).getSendResult() == BaseChatModel.SEND_RESULT_SUCCESS));
        assertEquals("how are you?", ((IMMsgContent.MsgText) stored().get(0).getMessage()).getContent());

        ImMessages.sendText(2202L, 1201L, "incoming hi");
        assertTrue(ApiServer.idleUntil(() -> messages.getAdapter().getItemCount() == before + 3
                && Screens.shows(activity, "incoming hi")));
        assertEquals(4, stored().size());

        Taps.tap(activity.findViewById(R.id.llMore));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chatBottom).getVisibility());
        assertTrue(ApiServer.idleUntil(() -> activity.findViewById(R.id.llGift).getVisibility() == View.VISIBLE));

        // In the chat: the gift tab lists the chat's gifts; the Rose picked and sent goes
        // to the peer with the IM gift send, and the panel shows the diamonds the server says are left.
        UserSession.setStarBalance(300);
        replies.on("/mall/mall/gift/sendIM", MallGiftSend.Response.newBuilder().setDiamond(290).build());
        Taps.tap(activity.findViewById(R.id.llGift));
        View panel = activity.getWindow().getDecorView();
        assertTrue(ApiServer.idleUntil(() -> Screens.findText(panel, "Star") != null));
        assertNull(Screens.findText(panel, "Crown"));
        View rose = Screens.findText(panel, "Rose");
        while (!(rose.getParent() instanceof RecyclerView)) {
            rose = (View) rose.getParent();
        }
        Taps.tap(rose);
        Taps.tap(activity.findViewById(R.id.btnSend));
        assertTrue(ApiServer.idleUntil(() -> replies.last("/mall/mall/gift/sendIM") != null));
        MallGiftSend.Request sent = MallGiftSend.Request.parseFrom(replies.last("/mall/mall/gift/sendIM").getBody().readByteArray());
        assertEquals(1, sent.getGiftId());
        assertEquals(2202L, sent.getRid());
        TextView money = activity.findViewById(R.id.tvMoney);
        assertTrue(ApiServer.idleUntil(() -> "290".contentEquals(money.getText())));
        assertEquals(290L, UserSession.getCoinBalance());
    }

    /** What the peer wrote while the user was away arrives with the offline pull once IM connects. */
    @Test
    public void messagesSentWhileAwayArriveWhenImConnects() throws Exception {
        ImMessages.sendText(2202L, 1202L, "while you were away");
        openChatAs(1202L);
        assertTrue(ApiServer.idleUntil(() -> stored().size() == 1 && Screens.shows(activity, "while you were away")));
        // However often the IM pulls it, it stays one message.
        ApiServer.idleUntil(() -> false);
        assertEquals(1, stored().size());
    }

    /**
     * The follow hint (the peer is not followed) asks the peer to be a friend; the tool bar's
     * button blocks the peer.
     */
    @Test
    public void thePeerCanBeAskedToBeAFriendAndBlocked() throws Exception {
        // Another peer.
        openChat(1203L, 2204L);
        View follow = activity.findViewById(R.id.btnFollow);
        assertTrue(ApiServer.idleUntil(follow::isShown));
        Taps.tap(follow);
        assertTrue(ApiServer.idleUntil(() -> replies.last("/service/follow/user/add") != null));
        FollowUserAdd.Request asked = FollowUserAdd.Request.parseFrom(replies.last("/service/follow/user/add").getBody().readByteArray());
        assertEquals(2204L, asked.getFuid());
        assertTrue(asked.getAddFriend());
        // The server refused it here: the user is told.
        assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.live_attention_failure).equals(ShadowToast.getTextOfLatestToast())));

        Taps.tap(activity.findViewById(R.id.tv_right));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(ApiServer.idleUntil(() -> replies.last("/service/user/block/add") != null));
        assertEquals(2204L, UserBlockAdd.Request.parseFrom(replies.last("/service/user/block/add").getBody().readByteArray()).getFuid());
    }

    /** A block the server refuses is not kept: the tool bar offers to block the peer again. */
    @Test
    public void aRefusedBlockIsNotKept() throws Exception {
        openChat(1206L, 2206L);
        Taps.tap(activity.findViewById(R.id.tv_right));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertTrue(ApiServer.idleUntil(() -> activity.getString(R.string.live_attention_failure).equals(ShadowToast.getTextOfLatestToast())));
        Taps.tap(activity.findViewById(R.id.tv_right));
        assertEquals(activity.getString(R.string.black_add),
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0).toString());
    }

    /** A chat opened again after a talk longer than a page shows its latest lines. */
    @Test
    public void aChatOpenedAgainShowsItsLatestLines() throws Exception {
        openChatAs(1205L);
        for (int i = 1; i <= 25; i++) {
            ImMessages.sendText(2202L, 1205L, "line " + i);
        }
        assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "line 25")));
        Intent again = activity.getIntent();
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(ChatActivity.class, again).setup();
        activity = screen.get();
        assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "line 25")));
    }

    /** Blank text is not sent: the user is told the message is empty. */
    @Test
    public void blankTextIsNotSent() throws Exception {
        openChatAs(1201L);
        send("   ");
        assertEquals(activity.getString(R.string.chat_content_empty), ShadowToast.getTextOfLatestToast());
        ApiServer.idleUntil(() -> false);
        for (BaseChatModel model : stored()) {
            assertTrue(model.getSid() != 1201L);
        }
    }

    /**
     * The peer's link and bubble messages show, and a tapped link opens where its goto type says
     * (2, a profile); a goto type the app doesn't know shows as the unknown row.
     */
    @Test
    public void linkAndBubbleMessagesShowAndOpenWhereTheirTypeSays() throws Exception {
        openChatAs(1204L);
        ImCore.getInstance().receive(ImMessages.message(2202L, 1204L, 0, 10, 258, 1, IMMsgContent.MsgGotoText.newBuilder()
                .setGotoType(2).setContent("see my profile").setBizBody("{\"uid\":\"3101\"}").build()));
        ImCore.getInstance().receive(ImMessages.message(2202L, 1204L, 0, 10, 258, 7, IMMsgContent.MsgBubble.newBuilder()
                .setGotoType(3).setTitle("Party tonight").setContent("join us").setBizBody("{\"url\":\"https://h5.example/p\"}").build()));
        ImCore.getInstance().receive(ImMessages.message(2202L, 1204L, 0, 10, 258, 1, IMMsgContent.MsgGotoText.newBuilder()
                .setGotoType(9).setContent("from a newer app").build()));
        assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "see my profile") && Screens.shows(activity, "Party tonight")
                && Screens.shows(activity, activity.getString(R.string.chat_item_secret))));

        Screens.tap(activity, "see my profile");
        assertTrue(ApiServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3101L, profile.getLongExtra("uid", 0));
    }
}
