package com.ixdevex.uplive.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.asiainnovations.ppim.remote.IMProfile;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgActivity;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ImConnectCallback;
import unnamed.ImCore;
import unnamed.ImEventListener;
import unnamed.ImSendTask;
import unnamed.ImStatusListener;

/**
 * The IM side of the social tests: the presence auth the app asks the server for before it
 * connects, the users' names the server gives, and messages that other users send, which the IM
 * stand-in (ImCore) hands to the app as its server would.
 */
public final class ImMessages {

    public static final String AUTH = "/im/presence/auth";
    public static final String USERS = "/safe/batch/userinfo/get";

    private ImMessages() {
    }

    /** The server lets the user connect to IM. */
    public static IMPresenceAuth.AuthResponse auth() {
        return IMPresenceAuth.AuthResponse.newBuilder().setAResult(0)
                .setAuthToken(ByteString.copyFromUtf8("im-token")).setIp("127.0.0.1").setPort(5222).build();
    }

    /** The server's answer naming users: their uids and names in turn (uid, name, uid, name...). */
    public static BatchUserinfoGet.Response users(Object... uidsAndNames) {
        BatchUserinfoGet.Response.Builder users = BatchUserinfoGet.Response.newBuilder();
        for (int i = 0; i < uidsAndNames.length; i += 2) {
            users.addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid((Long) uidsAndNames[i]).setUsername((String) uidsAndNames[i + 1]));
        }
        return users.build();
    }

    /** Opens the home screen's messages page (the bottom bar's social button) on its Messages tab. */
    public static void openMessagesTab(Activity home) {
        Taps.tap(home.findViewById(R.id.layoutSocial));
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the conversation named name on the open Messages tab, once it is listed, and returns the
     * chat screen it starts (null when it is not listed).
     */
    public static Intent openConversation(Activity home, String name) throws InterruptedException {
        View messages = (View) home.findViewById(R.id.header).getParent();
        if (!ApiServer.idleUntil(() -> Screens.findText(messages, name) != null)) {
            return null;
        }
        View row = Screens.findText(messages, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Taps.tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /** A message of type, mType and mFormat from one user to another (to 0 and a group gid). */
    public static IMMessage.GMessage message(long from, long to, long gid, int type, int mType, int mFormat, GeneratedMessageV3 body) {
        return IMMessage.GMessage.newBuilder().setMsgid(UUID.randomUUID().toString()).setSId(from).setRId(to).setGId(gid)
                .setType(type).setMType(mType).setMFormat(mFormat).setBody(body.toByteString()).build();
    }

    /**
     * The messages the IM server keeps for the user uid, as the user's own device gets them when it
     * connects (an offline pull); this device's connection is given up for it.
     */
    public static List<IMMessage.GMessage> keptFor(long uid) {
        IMProfile profile = new IMProfile();
        profile.setUid(uid);
        List<IMMessage.GMessage> kept = new ArrayList<>();
        ImCore.getInstance().login(RuntimeEnvironment.getApplication(), profile, new ImEventListener() {
            @Override
            public void onOfflineMessage(IMMessage.GMessage message) {
                kept.add(message);
            }
        }, new ImStatusListener(RuntimeEnvironment.getApplication()) {
            @Override
            public void onStatusChanged(int status) {
            }
        }, new ImConnectCallback());
        ImCore.getInstance().send(new ImSendTask(message(uid, 0, 0, 12, 81, 0, IMMsgActivity.OfflineReq.getDefaultInstance())) {
            @Override
            public void onResult(int resultCode) {
            }
        });
        return kept;
    }

    /** A chat line (type 10, mType 258, text) that from sends to to, through the IM server. */
    public static void sendText(long from, long to, String text) {
        ImCore.getInstance().receive(message(from, to, 0, 10, 258, 0, IMMsgContent.MsgText.newBuilder().setContent(text).build()));
    }
}
