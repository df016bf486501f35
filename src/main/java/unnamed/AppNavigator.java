/*
 * Static helpers that turn a navigation request into an Android Intent or dialog and start it,
 * covering profiles, the diamond list, rankings, chat, families, photos, feeds, web pages, and
 * live watching or hosting. Many helpers fill a Bundle and hand it to startActivityWithBundle;
 * others build the Intent inline, sometimes with a custom transition or task flags. Several read
 * or change shared static state: UserSession.liveList and followLiveList, UserSession's current
 * user id, LiveWatchActivity.watchStartTime, ActivityStack.activities and FeedCache.items.
 * Live-watch entry points share the same guards: they skip the current user's own room and, in
 * most variants, show a hint toast instead when LiveRoomUtils reports an active live show. Web
 * content either opens ComWebViewActivity or goes through showLiveWebDialogWithConfig, which
 * reuses, replaces or creates a LiveWebViewDialog depending on URL query parameters and fragment
 * tags.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.aig.domino.R;
import com.ixdevex.uplive.addfriends.AddFriendsActivity;
import com.ixdevex.uplive.addfriends.facebook.AddFriendsFacebookActivity;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.contracts.ContractsActivity;
import com.ixdevex.uplive.chat.group.edit.memberlist.GroupMemberListActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.family.list.FamilyListActivity;
import com.ixdevex.uplive.family.list.FamilyMembersActivity;
import com.ixdevex.uplive.family.mine.FamilyMineActivity;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.family.modify.FamilyModifyActivity;
import com.ixdevex.uplive.family.modify.FamilyModifySingleActivity;
import com.ixdevex.uplive.family.rank.FamilyRankActivity;
import com.ixdevex.uplive.feed.details.feedmedia.FeedMediaActivity;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.game.GameSharkActivity;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.json.RoomExtraInfo;
import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.photo.preview.PhotoPreviewActivity;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity;
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsActivity;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.ContributionActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.youth.YouthModeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * Holds no instance state; every member is a static helper, so the only state involved is the
 * shared static fields of the other classes it touches.
 */
public class AppNavigator extends ActivityLauncher {
    /**
     * Sends the configured app id to MysteryUserDialog instead of a profile page.
     * VdsAgent.showDialog is called after show() so the agent sees the dialog. Unlike
     * openProfileFull, there is no try/catch here, so a failure to start the activity reaches the
     * caller.
     */
    public static void openProfileOrMystery(Context context, long uid, String avatar) {
        if (uid == APIConfigs.getAppId()) {
            Dialog dialog = new MysteryUserDialog(context, 1);
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("avatar", avatar);
            context.startActivity(intent);
        }
    }

    /**
     * Chains openProfileFrom, then openProfileWithTab, then openProfileFull, with "from" 0, tab 0,
     * no anchor and an empty avatar.
     */
    public static void openProfile(Context context, long userId) {
        openProfileFrom(context, userId, 0);
    }

    public static void openProfileFrom(Context context, long userId, int from) {
        openProfileWithTab(context, userId, from, 0);
    }

    public static void openProfileWithTab(Context context, long userId, int from, int tab) {
        openProfileFull(context, userId, from, tab, null, "");
    }

    /**
     * Central profile launcher. Any exception from building the extras or starting the activity is
     * logged and passed to CrashReporter without being rethrown, so callers never see the failure.
     * When anchorInfo is given, a LiveListModel describing the anchor's room rides along as
     * "backroominfo".
     */
    public static void openProfileFull(Context context, long userId, int from, int tab, AnchorInfo anchorInfo, String avatar) {
        try {
            // Matching the app id opens the same MysteryUserDialog as openProfileOrMystery, and no
            // activity is started.
            if (userId == APIConfigs.getAppId()) {
                Dialog dialog = new MysteryUserDialog(context, 1);
                dialog.show();
                VdsAgent.showDialog(dialog);
            } else {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("uid", userId);
                intent.putExtra("from", from);
                intent.putExtra("tab", tab);
                intent.putExtra("avatar", avatar);
                if (anchorInfo != null) {
                    LiveListModel backToRoomListModel = new LiveListModel();
                    backToRoomListModel.setUid(anchorInfo.getUid());
                    backToRoomListModel.setRoomId(anchorInfo.getRoomId());
                    backToRoomListModel.setAvatar(anchorInfo.getAvatar());
                    backToRoomListModel.setRoomTitle(anchorInfo.getRoomTitle());

                    // The position is the index of the first liveList entry whose room id matches.
                    // For rooms [7, 42, 9] and anchor room 42, position is 1. If nothing matches,
                    // or liveList is null, position keeps the LiveListModel default.
                    if (UserSession.liveList != null) {
                        for (int i = 0; i < UserSession.liveList.size(); i++) {
                            if (UserSession.liveList.get(i).getRoomIdlongValue() == anchorInfo.getRoomId()) {
                                backToRoomListModel.setPosition(i);
                                break;
                            }
                        }
                    }
                    intent.putExtra("backroominfo", backToRoomListModel);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Logger2.info(e.getMessage());
            CrashReporter.instance.reportException(e);
        }
    }


    public static void openProfileWithRoom(Context context, long userId, int from, AnchorInfo anchorInfo) {
        openProfileFull(context, userId, from, 0, anchorInfo, "");
    }

    public static void openProfileWithAvatar(Context context, long userId, int from, AnchorInfo anchorInfo, String avatar) {
        openProfileFull(context, userId, from, 0, anchorInfo, avatar);
    }

    /**
     * Skips the app-id check and the try/catch that openProfileFull applies, and adds "autoRoom"
     * true with "from" and "tab" fixed at 0.
     */
    public static void openProfileAutoRoom(Context context, long uid) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("from", 0);
        intent.putExtra("tab", 0);
        intent.putExtra("autoRoom", true);
        context.startActivity(intent);
    }

    /**
     * The uid is appended to the JSON query value as a bare number with no URL encoding. For uid
     * 123 the URI ends with ?json={"uid":123}.
     */
    public static String buildProfileUri(long uid) {
        return "uplivecn://gowindow/profile?json=" + "{\"uid\":" + uid + "}";
    }

    /**
     * Follows the same path as openProfileFull, including the app-id dialog, the back-room model
     * and the swallowed exceptions, but never puts an "avatar" extra.
     */
    public static void openProfileWithRoomInfo(Context context, long userId, int from, int tab, AnchorInfo anchorInfo) {
        try {
            if (userId == APIConfigs.getAppId()) {
                Dialog dialog = new MysteryUserDialog(context, 1);
                dialog.show();
                VdsAgent.showDialog(dialog);
            } else {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("uid", userId);
                intent.putExtra("from", from);
                intent.putExtra("tab", tab);
                if (anchorInfo != null) {
                    LiveListModel backToRoomListModel = new LiveListModel();
                    backToRoomListModel.setUid(anchorInfo.getUid());
                    backToRoomListModel.setRoomId(anchorInfo.getRoomId());
                    backToRoomListModel.setAvatar(anchorInfo.getAvatar());
                    backToRoomListModel.setRoomTitle(anchorInfo.getRoomTitle());

                    if (UserSession.liveList != null) {
                        for (int i = 0; i < UserSession.liveList.size(); i++) {
                            if (UserSession.liveList.get(i).getRoomIdlongValue() == anchorInfo.getRoomId()) {
                                backToRoomListModel.setPosition(i);
                                break;
                            }
                        }
                    }
                    intent.putExtra("backroominfo", backToRoomListModel);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Logger2.info(e.getMessage());
            CrashReporter.instance.reportException(e);
        }
    }

    /**
     * Needs an Activity rather than a Context because overridePendingTransition has to run on the
     * starting activity right after startActivity to apply the open animation.
     */
    public static void openContracts(Activity activity, LiveShareResponse liveShareResponse) {
        Intent intent = new Intent(activity, ContractsActivity.class);
        intent.putExtra("shareResponse", liveShareResponse);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
    }

    /**
     * The profile "setting" string is Gson JSON. An empty or null string falls back to a default
     * ProfileSettingsModel. A non-empty string that is not valid JSON makes Gson throw out of this
     * method.
     */
    public static void openAddFriends(Context context) {
        String setting = UserSession.getProfile().getSetting();
        ProfileSettingsModel settingsModel = !TextUtils.isEmpty(setting)
                ? new Gson().fromJson(setting, ProfileSettingsModel.class)
                : new ProfileSettingsModel();
        // A value of 1 selects AddFriendsFacebookActivity; any other value, including the default
        // model's, opens AddFriendsActivity.
        if (settingsModel.getThirdFriendShowFB() == 1) {
            ActivityLauncher.launch(context, AddFriendsFacebookActivity.class);
        } else {
            ActivityLauncher.launch(context, AddFriendsActivity.class);
        }
    }

    public static void openDiamondList(Context context) {
        ActivityLauncher.launch(context, DiamondListActivity.class);
    }

    /**
     * The source is reported only when non-empty. The screen then opens on tab 1.
     */
    public static void reportAndOpenDiamondList(Context context, String fromSource) {
        if (!TextUtils.isEmpty(fromSource)) {
            ClientReporter.INSTANCE.reportFromSource(fromSource);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 1);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * Reports fromSource without an emptiness check and adds no tab, so the tab comes from
     * whatever the caller put in the bundle.
     */
    public static void reportAndOpenDiamondListWithBundle(Context context, String fromSource, Bundle bundle) {
        ClientReporter.INSTANCE.reportFromSource(fromSource);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    public static void openDiamondListTabOne(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 1);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }


    public static void openDiamondListTabTwo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 2);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * Writes tab 2 into the caller's bundle, so that bundle is changed after the call. A null
     * bundle would throw here.
     */
    public static void openDiamondListWithTabTwo(Context context, Bundle bundle) {
        bundle.putInt("tab", 2);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * Carries the page name under "jumpFrom" and reuses openDiamondListWithTabTwo for the tab.
     */
    public static void openDiamondListFrom(Context context, String sourcePage) {
        Bundle bundle = new Bundle();
        bundle.putString("jumpFrom", sourcePage);
        openDiamondListWithTabTwo(context, bundle);
    }

    /**
     * Any other type is used directly as the tab, so type 3 gives tab 2 while type 5 gives tab 5.
     * The raw type is still sent under "type", which lets the screen tell 2 and 3 apart.
     */
    public static void openDiamondListByType(Context context, int type, boolean fromLudo) {
        // types 2 and 3 share tab 2
        int tab = type != 2 && type != 3 ? type : 2;
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        bundle.putInt("type", type);
        bundle.putBoolean("fromLudo", fromLudo);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * Same tab mapping as openDiamondListByType, but written into the caller's bundle, so extras
     * the caller added earlier are kept.
     */
    public static void openDiamondListByTypeWithBundle(Context context, int type, boolean fromLudo, Bundle bundle) {
        bundle.putInt("tab", type != 2 && type != 3 ? type : 2);
        bundle.putInt("type", type);
        bundle.putBoolean("fromLudo", fromLudo);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * The same imGiftUri value is stored twice, as "im_gift_uavatar" and as "userIcon". The whole
     * bundle is attached with putExtras, so each key becomes a top-level extra.
     */
    public static void openGiftRecords(Context context, boolean isPlaying,
                                       long groupId, long uid, long gid, String imGiftUri,
                                       String userName, int myGrade, boolean isFirst) {
        Intent intent = new Intent(context, GiftRecordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("im_gift_play", isPlaying);
        bundle.putLong("im_gift_uid", groupId);
        bundle.putLong("im_gift_giftid", gid);
        bundle.putString("im_gift_uavatar", imGiftUri);
        bundle.putInt("im_gift_grade", myGrade);
        bundle.putBoolean("im_gift_first", isFirst);
        bundle.putString("userIcon", imGiftUri);
        bundle.putString("userName", userName);
        bundle.putLong("userId", uid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The fans ranking is shown in RankListActivity with selection and detail off. The target
     * user's id travels inside the parcelable RankTypeModel under "rankTypeModel".
     */
    public static void openFansRankList(Context context, long uid) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.FANS.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setUid(uid);
        rankTypeModel.setShowDetail(false);
        startActivityWithParcelable(context, RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * showDetail picks the screen: true opens ContributionActivity, false opens RankListActivity.
     * Both rank type and type key are set to ANCHOR_MONTH.
     */
    public static void openAnchorMonthRank(Activity context, long uid, boolean showDetail) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.ANCHOR_MONTH.toString());
        rankTypeModel.setTypeKey(RankListManager.RankType.ANCHOR_MONTH.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setShowDetail(showDetail);
        rankTypeModel.setUid(uid);
        startActivityWithParcelable(context, showDetail ? ContributionActivity.class : RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * Always passes showDetail true, so this opens ContributionActivity with the anchor-month
     * model.
     */
    public static void openContribution(Activity context, long uid) {
        openAnchorMonthRank(context, uid, true);
    }

    /**
     * Unlike openContribution, this uses the CONTRIBUTION rank type and applies the open
     * transition, so it needs an Activity.
     */
    public static void openContributionRank(Activity activity, long uid) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.CONTRIBUTION.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setUid(uid);
        rankTypeModel.setShowDetail(true);
        Intent intent = new Intent(activity, ContributionActivity.class);
        intent.putExtra("rankTypeModel", rankTypeModel);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
    }

    public static void openPkRank(Activity activity) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.PK.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setShowDetail(false);
        startActivityWithParcelable(activity, RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * Same as openPkRank, plus the caller's index stored on the model for the receiving screen.
     */
    public static void openPkRankWithType(Activity activity, int exploreIndex) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setRankType(RankListManager.RankType.PK.toString());
        rankTypeModel.setSelectable(false);
        rankTypeModel.setShowDetail(false);
        rankTypeModel.setIndex(exploreIndex);
        startActivityWithParcelable(activity, RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * Returns without doing anything when the fragment is null, not attached to an activity, or
     * the class is null. Starting through fragment.startActivity keeps the launch tied to the
     * fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Class<?> cls, Bundle bundle) {
        if (fragment == null || fragment.getActivity() == null || cls == null) return;
        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    /**
     * Uses the same guards as startFragmentActivity, but puts a single parcelable under the given
     * key instead of a bundle.
     */
    public static void startFragmentActivityWithParcelable(Fragment fragment, Class<?> cls, String
            key, Parcelable parcelable) {
        if (fragment == null || fragment.getActivity() == null || cls == null) return;
        Intent intent = new Intent(fragment.getActivity(), cls);
        intent.putExtra(key, parcelable);
        fragment.startActivity(intent);
    }

    /**
     * Resolves and opens the configured custom page URL through openWebUrl.
     */
    public static void openServiceWebView(Context context) {
        openWebUrl(context, APIConfigs.getCustomPageUrl());
    }

    /**
     * Builds a fixed chat partner, with uid, avatar resource URI, zero gender and zero grade set
     * here and the display name read from string resources, then opens ChatActivity with it under
     * "KEY_USER_INFO".
     */
    public static void openCustomerService(Context context) {
        UserInfo info = new UserInfo();
        info.setAvatar("res:///2131625613");
        info.setUserName(context.getResources().getString(R.string.up_customerservice));
        info.setUid(10005L);
        info.setGender(0);
        info.setGrade(0);

        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", info);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    /**
     * ChatActivity tells one-to-one chats from group chats by the key used: "KEY_USER_INFO" here,
     * "KEY_GROUP_INFO" in openGroupChat.
     */
    public static void openUserChat(Context context, UserInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", info);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    public static void openUserChatWithGift(Context context, UserInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", info);
        // "gift_pop_show" true asks the chat screen to open its gift popup; otherwise this is the
        // same as openUserChat.
        bundle.putBoolean("gift_pop_show", true);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    public static void openGroupChat(Context context, GroupInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_GROUP_INFO", info);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    /**
     * "isMyGroup" true marks the fans-group list as the user's own groups. buildFansGroupIntent
     * does not set this flag.
     */
    public static void openMyFansGroups(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyGroup", true);
        startActivityWithBundle(context, FansGroupListActivity.class, bundle);
    }


    /**
     * Shared launcher for many helpers here. A null context or class makes it a silent no-op, and
     * a null bundle is allowed. For LiveWatchActivity it stores the current time in the static
     * watchStartTime just before starting. The live-watch helpers further down start
     * LiveWatchActivity directly and do not set this value.
     */
    public static void startActivityWithBundle(Context context, Class<?> clazz, Bundle bundle) {
        if (context == null || clazz == null) return;
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clazz == LiveWatchActivity.class) {
            LiveWatchActivity.watchStartTime = System.currentTimeMillis();
        }
        context.startActivity(intent);
    }

    public static void startActivityWithParcelable(Context context, Class<?> clazz, String key, Parcelable parcelable) {
        if (context == null || clazz == null) return;
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, parcelable);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the target as the root of a new task and finishes
     * the activities already in it. ActivityStack.activities is cleared before the start so that
     * list also drops those activities. The watchStartTime stamp matches startActivityWithBundle.
     */
    public static void startActivityClearTask(Context context, Class<?> clazz, Bundle bundle) {
        if (context == null || clazz == null) return;
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clazz == LiveWatchActivity.class) {
            LiveWatchActivity.watchStartTime = System.currentTimeMillis();
        }
        ActivityStack.activities.clear();
        context.startActivity(intent);
    }

    /**
     * Only a positive liveAnchorId adds the renew flag and id. With 0, as openFansGroupList
     * passes, or a negative id, the bundle stays empty. The Intent is returned without starting
     * it, so callers can start it or use it in another way.
     */
    public static Intent buildFansGroupIntent(Context context, long liveAnchorId) {
        Intent intent = new Intent(context, FansGroupListActivity.class);
        Bundle bundle = new Bundle();
        if (liveAnchorId > 0) {
            bundle.putBoolean("showReNew", true);
            bundle.putLong("showReNewGid", liveAnchorId);
        }
        intent.putExtras(bundle);
        return intent;
    }

    public static void openFansGroupList(Context context) {
        context.startActivity(buildFansGroupIntent(context, 0L));
    }

    public static void openFansGroupListFor(Context context, long liveAnchorId) {
        context.startActivity(buildFansGroupIntent(context, liveAnchorId));
    }

    /**
     * The two group-member helpers differ only in "is_quit": false here, true in
     * openGroupMembersQuit. A null context skips the launch.
     */
    public static void openGroupMembers(Context context, GroupInfo info, int forwhat) {
        if (context != null) {
            Intent intent = new Intent(context, GroupMemberListActivity.class);
            intent.putExtra("KEY_GROUP_INFO", info);
            intent.putExtra("forwhat", forwhat);
            intent.putExtra("is_quit", false);
            context.startActivity(intent);
        }
    }

    public static void openGroupMembersQuit(Context context, GroupInfo info, int forwhat) {
        if (context != null) {
            Intent intent = new Intent(context, GroupMemberListActivity.class);
            intent.putExtra("KEY_GROUP_INFO", info);
            intent.putExtra("forwhat", forwhat);
            intent.putExtra("is_quit", true);
            context.startActivity(intent);
        }
    }

    /**
     * The Config is wrapped in a nested Bundle under the extra "b", not stored as a top-level
     * extra, so the receiver has to read that bundle first to reach "config". openPhotoAlbum and
     * openPhotoAlbumWithData use the same layout.
     */
    public static void openPhotoPreview(Config config, Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("config", config);
            intent.putExtra("b", bundle);
            context.startActivity(intent);
        }
    }

    public static void openPhotoAlbum(Config config, Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PhotoAlbumListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("config", config);
            intent.putExtra("b", bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Same nested "b" layout as openPhotoAlbum, plus the caller's string as the top-level extra
     * "extraData".
     */
    public static void openPhotoAlbumWithData(Config config, Context context, String data) {
        if (context != null) {
            Intent intent = new Intent(context, PhotoAlbumListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("config", config);
            intent.putExtra("b", bundle);
            intent.putExtra("extraData", data);
            context.startActivity(intent);
        }
    }

    /**
     * setForWhat is fixed at 1 and setPreviewType at 2. The caller's previewType goes to chatType,
     * forWhat to the public type field, and isCamera to mType.
     */
    public static Config buildChatConfig(long sessionUid, List<String> data, int previewType, int forWhat, int isCamera) {
        Config config = new Config();
        config.setForWhat(1);
        config.setChatType(previewType);
        config.setUris(data);
        config.setPreviewType(2);
        config.setSendToUid(sessionUid);
        config.type = forWhat;
        config.mType = isCamera;
        return config;
    }

    /**
     * Only forWhat is set, to 2; every other field keeps the Config default.
     */
    public static Config buildServiceConfig() {
        Config config = new Config();
        config.setForWhat(2);
        return config;
    }

    /**
     * "key" carries different types across the family screens: a boolean false here, a long in
     * openFamilyMineWithKey, and a parcelable model in the modify screens. Each receiver reads it
     * with its own type.
     */
    public static void openFamilyList(Context context) {
        Bundle b = new Bundle();
        b.putBoolean("key", false);
        startActivityWithBundle(context, FamilyListActivity.class, b);
    }

    /**
     * An empty bundle, so FamilyMineActivity sees neither "key" nor "key2".
     */
    public static void openFamilyMine(Context context) {
        Bundle b = new Bundle();
        startActivityWithBundle(context, FamilyMineActivity.class, b);
    }

    public static void openFamilyMineWithKey(Context context, long key) {
        Bundle b = new Bundle();
        b.putLong("key", key);
        startActivityWithBundle(context, FamilyMineActivity.class, b);
    }

    public static void openFamilyMineWithKeys(Context context, long key, long key2) {
        Bundle b = new Bundle();
        b.putLong("key", key);
        b.putLong("key2", key2);
        startActivityWithBundle(context, FamilyMineActivity.class, b);
    }

    /**
     * A null model is allowed; the activity then starts with no "key" extra.
     */
    public static void openFamilyModify(Context context, FamilyDetailModel model) {
        Bundle b = new Bundle();
        if (model != null) {
            b.putParcelable("key", model);
        }
        startActivityWithBundle(context, FamilyModifyActivity.class, b);
    }

    /**
     * A null model leaves out "key", but "key2" (the type) and "JUMP_NEXT" are always sent.
     */
    public static void openFamilyModifySingle(Context context, FamilyModel model, int type, boolean jumpNext) {
        Bundle b = new Bundle();
        if (model != null) {
            b.putParcelable("key", model);
        }
        b.putInt("key2", type);
        b.putBoolean("JUMP_NEXT", jumpNext);
        startActivityWithBundle(context, FamilyModifySingleActivity.class, b);
    }

    public static void openFamilyMembers(Context context, FamilyModel model) {
        Bundle b = new Bundle();
        b.putParcelable("family", model);
        startActivityWithBundle(context, FamilyMembersActivity.class, b);
    }


    /**
     * Same as openFamilyMembers, plus "isJumpApplyList" true.
     */
    public static void openFamilyMembersApply(Context context, FamilyModel model) {
        Bundle b = new Bundle();
        b.putParcelable("family", model);
        b.putBoolean("isJumpApplyList", true);
        startActivityWithBundle(context, FamilyMembersActivity.class, b);
    }

    /**
     * The three overloads fill defaults for openFamilyRankFull: id 0, empty name, empty country
     * code and false.
     */
    public static void openFamilyRank(Context context) {
        openFamilyRankFull(context, 0, "", "", false);
    }

    public static void openFamilyRankById(Context context, long id, String name) {
        openFamilyRankFull(context, id, name, "", false);
    }

    public static void openFamilyRankByCountry(Context context, String countryCode, boolean isFromFamilyMine) {
        openFamilyRankFull(context, 0, "", countryCode, isFromFamilyMine);
    }

    /**
     * All four values are always written, so the rank screen gets defaults such as 0 and ""
     * instead of missing keys.
     */
    public static void openFamilyRankFull(Context context, long id, String name, String countryCode, boolean isFromFamilyMine) {
        Bundle b = new Bundle();
        b.putLong("familyId", id);
        b.putString("familyName", name);
        b.putString("countryCode", countryCode);
        b.putBoolean("isFromFamilyMine", isFromFamilyMine);
        startActivityWithBundle(context, FamilyRankActivity.class, b);
    }

    /**
     * All parameters except toInviteUid are logged before the launch.
     */
    public static void openSharkGame(Context context, String gameType, String localPath, boolean gaming,
                                     String roomId, String inviteOpenId, long toInviteUid) {
        Logger2.info("jumpSharkGame.gameType=" + gameType + ",gaming=" + gaming + ",localPath=" + localPath
                + ",roomId=" + roomId + ",inviteOpenId=" + inviteOpenId);
        Bundle bundle = new Bundle();
        bundle.putString("gameType", gameType);
        bundle.putBoolean("gaming", gaming);
        bundle.putString("localPath", localPath);
        bundle.putLong("toInviteUid", toInviteUid);
        // Room and invite ids are added only when non-empty, so the game screen sees a missing key
        // rather than an empty string.
        if (!TextUtils.isEmpty(roomId)) {
            bundle.putString("gameRoomId", roomId);
        }
        if (!TextUtils.isEmpty(inviteOpenId)) {
            bundle.putString("gameInviteOpenId", inviteOpenId);
        }
        startActivityWithBundle(context, GameSharkActivity.class, bundle);
    }

    /**
     * The model's URL is rewritten in place through AppUtil.resolveGameUrlWithModel before it is
     * parceled, so the caller's model changes too. The model is used before the context null
     * check, so a null model throws, while a null context only skips the start.
     */
    public static void openWebView(Context context, WebViewModel model) {
        model.setUrl(AppUtil.resolveGameUrlWithModel(context, model.getUrl(), model));
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);

        if (context != null) {
            Intent intent = new Intent(context, ComWebViewActivity.class);
            intent.putExtras(bundle);

            // Launches from the login, splash or mobile-registration screens force "from" to 1;
            // any other context passes the model's own value.
            if (context instanceof LoginActivity || context instanceof SplashActivity || context instanceof RegisterMobileActivity) {
                intent.putExtra("from", 1);
            } else {
                intent.putExtra("from", model.getFrom());
            }
            // Setting the extras class loader to WebViewModel's loader lets the parcelable in the
            // extras be unmarshalled.
            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
            context.startActivity(intent);
        }
    }

    /**
     * Unlike openWebView, the URL is passed on without resolution and "from" always comes from the
     * model.
     */
    public static void openWebViewSimple(Context context, WebViewModel model, boolean isBack) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);

        if (context != null) {
            Intent intent = new Intent(context, ComWebViewActivity.class);
            intent.putExtras(bundle);

            intent.putExtra("from", model.getFrom());
            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
            context.startActivity(intent);
        }
    }

    /**
     * Resolves the URL into a new model, attaches the id and starts through
     * startActivityWithBundle. No "from" extra is added.
     */
    public static void openWebViewWithId(Context context, String url, long id) {
        WebViewModel model = new WebViewModel();
        model.setUrl(AppUtil.resolveGameUrlWithModel(context, url, model));
        model.setId(id);
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        startActivityWithBundle(context, ComWebViewActivity.class, bundle);
    }

    /**
     * url must be non-null because of url.equals. The full-page check compares the caller's
     * original url, not the resolved one, with the configured full-page URL.
     */
    public static void openWebUrl(Context context, String url) {
        WebViewModel model = new WebViewModel();
        model.setUrl(AppUtil.resolveGameUrlWithModel(context, url, model));
        if (url.equals(APIConfigs.getFullPageUrl())) {
            model.setFullPage(true);
        }
        openWebView(context, model);
    }

    /**
     * autoClose is set before URL resolution, so the resolver already sees it on the model. There
     * is no null check, and no class loader or "from" extra is set.
     */
    public static void openWebViewAutoClose(Context context, String url) {
        Intent intent = new Intent(context, ComWebViewActivity.class);
        Bundle bundle = new Bundle();
        WebViewModel model = new WebViewModel();

        Logger2.info("webUrl=" + url);
        model.setAutoClose(true);
        model.setUrl(AppUtil.resolveGameUrlWithModel(context, url, model));
        bundle.putParcelable("webView", model);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Marks the dialog floating and non-transparent and stores the resolved URL on the config,
     * then lets showLiveWebDialogWithConfig choose between the dialog and the full-screen page.
     */
    public static LiveWebViewDialog openLiveWebDialog(BaseDialogView dialogView,
                                                      LiveWebViewDialog webViewDialog,
                                                      WebViewModel model) {
        WebDialogConfig dialogConfig = new WebDialogConfig(model);
        dialogConfig.setFloating(true);
        dialogConfig.setTransparent(false);
        dialogConfig.setResolvedUrl(AppUtil.resolveGameUrlWithModel(dialogView.getContext(), model.getUrl(), model));
        return showLiveWebDialogWithConfig(dialogView, webViewDialog, dialogConfig);
    }

    /**
     * Same as openWebUrl except that open type 1 is set on the model before openWebView runs.
     */
    public static void openWebViewAsOne(Context context, String url, boolean toNewWindow) {
        WebViewModel model = new WebViewModel();
        model.setUrl(AppUtil.resolveGameUrlWithModel(context, url, model));
        model.setOpenType(1);
        if (url.equals(APIConfigs.getFullPageUrl())) {
            model.setFullPage(true);
        }
        openWebView(context, model);
    }

    /**
     * ACTION_VIEW lets the system pick a handler for the URI. If none exists, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * Opens the system app-details settings page for this app's own package, built as a "package:"
     * URI.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * DebugFlags.isEnabled() is used both as the autoStart value and, inside openLiveShowWithType,
     * to choose the key. When enabled, the result is autoStartUpVoiceKey set to true; when
     * disabled, autoStartKey set to false.
     */
    public static void openLiveShow(Activity activity, int liveModel) {
        if (activity == null) return;
        openLiveShowWithType(activity, liveModel, DebugFlags.isEnabled());
    }

    public static void openFeedList(Context context, FeedConfig config) {
        if (context != null) {
            Intent intent = new Intent(context, FeedListActivity.class);
            intent.putExtra("config", config);
            context.startActivity(intent);
        }
    }

    public static void openFeedPublish(Context context, FeedContentModel feedContent) {
        startActivityWithParcelable(context, FeedPublishActivity.class, "feedPublish", feedContent);
    }

    public static void openFeedMedia(Activity context, FeedContentModel content, int showType) {
        if (context == null || content == null) return;
        Intent intent = new Intent(context, FeedMediaActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    public static void openLiveLabelSetting(Context context, int liveModel) {
        Bundle bundle = new Bundle();
        bundle.putInt("liveModel", liveModel);
        bundle.putBoolean("isFromStartLive", true);
        startActivityWithBundle(context, LiveLabelSettingActivity.class, bundle);
    }

    /**
     * MainActivity is brought to the front first and tab 0 is selected through a TabEvent. Then a
     * room from followLiveList is opened on top.
     */
    public static void openMainAndWatch(Context context, int position, int liveType) {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            //清除栈顶已经存在的的Activity，并且把Activity放在栈的栈顶
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //设置Intent为一个新的任务栈，这个跟页面展示效果有关系
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            EventBusHelper.post(new TabEvent(0));

            if (AppUtil.isListNotEmpty(UserSession.followLiveList)) {
                // The position is clamped to the last index: with 3 followed rooms and position 7,
                // index 2 is used. A negative position throws, and the outer catch logs it.
                LiveListModel liveListModel = UserSession.followLiveList.get(Math.min(position, UserSession.followLiveList.size() - 1));
                // A liveType of 0 or more is wrapped in RoomExtraInfo and sent as "extrainfo"; a
                // negative value opens the room without extra info.
                if (liveType >= 0) {
                    openLiveWatchWithExtra(context, liveListModel, new RoomExtraInfo(liveType));
                } else {
                    openLiveWatch(context, liveListModel);

                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Same sequence as openMainAndWatch, but the room comes from UserSession.liveList with the
     * same clamping, and no extra info is sent.
     */
    public static void openMainAndPlay(Context context, int position) {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            //清除栈顶已经存在的的Activity，并且把Activity放在栈的栈顶
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //设置Intent为一个新的任务栈，这个跟页面展示效果有关系
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            EventBusHelper.post(new TabEvent(0));
            if (AppUtil.isListNotEmpty(UserSession.liveList)) {
                openLiveWatch(context, UserSession.liveList.get(Math.min(position, UserSession.liveList.size() - 1)));
            }

        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Returns silently when either id is 0 or the uid is the current user's. Otherwise it builds
     * an explicit ACTION_VIEW Intent to LiveWatchActivity whose data URI carries the ids as JSON.
     * For uid 5 and room 9 the query is json={"uid":5,"roomid":9}, with no URL encoding.
     */
    public static void jumpLiveWatchByJson(Context context, long liveUid, long roomId) {
        if (liveUid == 0 || roomId == 0) {
            return;
        }
        if (liveUid == UserSession.getUserId()) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", liveUid);
        jsonObject.addProperty("roomid", roomId);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.setData(Uri.parse("http://www.jumproombyjson.com/?json=" + jsonObject.toString()));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
        Logger2.info("jumpLiveWatch by json uid " + liveUid + " roomId " + roomId + " jsonObject.toString() " + jsonObject.toString());

    }

    /**
     * Same checks and URI as jumpLiveWatchByJson, but returns the Intent unstarted. It returns
     * null in the skip cases, so callers must check for null before using it.
     */
    public static Intent buildJumpLiveWatchIntent(Context context, long liveUid, long roomId) {
        if (liveUid == 0 || roomId == 0) {
            return null;
        }
        if (liveUid == UserSession.getUserId()) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", liveUid);
        jsonObject.addProperty("roomid", roomId);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.setData(Uri.parse("http://www.jumproombyjson.com/?json=" + jsonObject.toString()));
        intent.setAction(Intent.ACTION_VIEW);
        Logger2.info("buildJumpLiveWatchIntent by json uid " + liveUid + " roomId " + roomId + " jsonObject.toString() " + jsonObject.toString());
        return intent;
    }

    public static void openLiveWatch(Context context, LiveListModel liveListModel) {
        openLiveWatchWithBack(context, liveListModel, null);
    }

    /**
     * Passes an empty liveType, which leaves out the "livetype" extra.
     */
    public static void openLiveWatchAt(Context context, LiveListModel liveListModel, int registerType) {
        openLiveWatchWithType(context, liveListModel, registerType, "");
    }

    /**
     * buildLiveWatchIntent has already shown the hint toast when it returns null, so the start is
     * simply skipped here.
     */
    public static void openLiveWatchWithType(Context context, LiveListModel liveListModel, int registerType, String liveType) {

        Intent intent = buildLiveWatchIntent(context, liveListModel, registerType, liveType);

        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * A null anchor means no "backroominfo" extra; otherwise the anchor's room becomes the back
     * target.
     */
    public static void openLiveWatchWithBackRoom(Context context, LiveListModel liveListModel, AnchorInfo anchorInfo) {
        LiveListModel backToRoomListModel = null;
        if (anchorInfo != null) {
            backToRoomListModel = buildLiveListModel(anchorInfo);
        }
        openLiveWatchWithBack(context, liveListModel, backToRoomListModel);
    }

    /**
     * Builds the same back-room model as openProfileFull. Only the position search is inside
     * try/catch; anchorInfo itself must be non-null because it is read before the try.
     */
    public static LiveListModel buildLiveListModel(AnchorInfo anchorInfo) {
        LiveListModel backToRoomListModel = new LiveListModel();
        backToRoomListModel.setUid(anchorInfo.getUid());
        backToRoomListModel.setRoomId(anchorInfo.getRoomId());
        backToRoomListModel.setAvatar(anchorInfo.getAvatar());
        backToRoomListModel.setRoomTitle(anchorInfo.getRoomTitle());

        try {
            if (UserSession.liveList != null) {
                for (int i = 0; i < UserSession.liveList.size(); i++) {
                    if (UserSession.liveList.get(i).getRoomIdlongValue() == anchorInfo.getRoomId()) {
                        backToRoomListModel.setPosition(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.info(e.getMessage());
            CrashReporter.instance.reportException(e);
        }
        return backToRoomListModel;
    }

    /**
     * Checks run in order: the user's own room returns silently, then an active live show shows
     * the hint toast and returns. Only after both does setAudioMode(false) change the caller's
     * model and the activity start.
     */
    public static void openLiveWatchWithBack(Context context, LiveListModel liveListModel, LiveListModel backRoomListModel) {
        if (liveListModel.getUid() == UserSession.getUserId()) {
            return;
        }
        if (LiveRoomUtils.isLiveShowActive()) {
            Toast toast = ToastUtil.makeText(context, R.string.is_living_hint, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        liveListModel.setAudioMode(false);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("roominfo", liveListModel);
        if (backRoomListModel != null) {
            intent.putExtra("backroominfo", backRoomListModel);
        }
        context.startActivity(intent);
    }

    /**
     * Same guards as openLiveWatchWithBack; the RoomExtraInfo goes under "extrainfo" and no back
     * room is sent.
     */
    public static void openLiveWatchWithExtra(Context context, LiveListModel liveListModel, RoomExtraInfo liveExtraInfo) {
        if (liveListModel.getUid() == UserSession.getUserId()) {
            return;
        }
        if (LiveRoomUtils.isLiveShowActive()) {
            Toast toast = ToastUtil.makeText(context, R.string.is_living_hint, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        liveListModel.setAudioMode(false);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("roominfo", liveListModel);
        intent.putExtra("extrainfo", liveExtraInfo);
        context.startActivity(intent);
    }

    /**
     * Same guards as openLiveWatchWithBack, plus an "isNewUser" extra taken from the boolean
     * argument.
     */
    public static void openLiveWatchNewUser(Context context, LiveListModel liveListModel, boolean familyLive) {
        if (liveListModel.getUid() == UserSession.getUserId()) {
            return;
        }
        if (LiveRoomUtils.isLiveShowActive()) {
            Toast toast = ToastUtil.makeText(context, R.string.is_living_hint, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        liveListModel.setAudioMode(false);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("isNewUser", familyLive);
        intent.putExtra("roominfo", liveListModel);
        context.startActivity(intent);
    }

    /**
     * Only the own-room guard applies here; the active-live-show check is skipped. The
     * auto-request-multi key is set to true.
     */
    public static void openLiveWatchNoAudio(Context context, LiveListModel liveListModel) {
        if (liveListModel.getUid() == UserSession.getUserId()) {
            return;
        }

        liveListModel.setAudioMode(false);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("roominfo", liveListModel);
        intent.putExtra(LiveRoomUtils.autoRequestMultiKey, true);
        context.startActivity(intent);
    }

    /**
     * Even though it only builds the Intent, this shows the hint toast when a live show is active
     * and returns null. It also sets audio mode off on the caller's model before returning.
     */
    public static Intent buildLiveWatchIntent(Context context, LiveListModel liveListModel, int registerType, String liveType) {
        if (liveListModel.getUid() == UserSession.getUserId()) {
            return null;
        }
        if (LiveRoomUtils.isLiveShowActive()) {
            Toast toast = ToastUtil.makeText(context, R.string.is_living_hint, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return null;
        }

        liveListModel.setAudioMode(false);
        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("roominfo", liveListModel);
        intent.putExtra("registerType", registerType);
        if (!TextUtils.isEmpty(liveType)) {
            intent.putExtra("livetype", liveType);
        }
        return intent;
    }

    /**
     * Starts LiveShowActivity with the live model. autoStart goes under the up-voice key when
     * DebugFlags is enabled and under the plain auto-start key otherwise. livecuid is sent under
     * groupIdKey.
     */
    public static void openLiveWatchWithUid(Activity Activity, int liveModel, boolean autoStart, long livecuid) {
        if (Activity == null) return;
        Intent intent = new Intent(Activity, LiveShowActivity.class);
        intent.putExtra(LiveRoomUtils.liveModelKey, liveModel);
        if (DebugFlags.isEnabled()) {
            intent.putExtra(LiveRoomUtils.autoStartUpVoiceKey, autoStart);
        } else {
            intent.putExtra(LiveRoomUtils.autoStartKey, autoStart);
        }
        intent.putExtra(LiveRoomUtils.groupIdKey, livecuid);
        Activity.startActivity(intent);
    }

    /**
     * Uses the same key choice as openLiveWatchWithUid, without a group id.
     */
    public static void openLiveShowWithType(Activity activity, int liveModel, boolean autoStart) {
        if (activity == null) return;
        Intent intent = new Intent(activity, LiveShowActivity.class);
        intent.putExtra(LiveRoomUtils.liveModelKey, liveModel);
        if (DebugFlags.isEnabled()) {
            intent.putExtra(LiveRoomUtils.autoStartUpVoiceKey, autoStart);
        } else {
            intent.putExtra(LiveRoomUtils.autoStartKey, autoStart);
        }
        activity.startActivity(intent);
    }

    /**
     * Adds "auto_pk" true. autoStart is sent under isVoiceKey, and neither auto-start key is
     * written.
     */
    public static void openLiveAutoPk(Activity activity, int liveModel, boolean autoStart) {
        if (activity == null) return;
        Intent intent = new Intent(activity, LiveShowActivity.class);
        intent.putExtra("auto_pk", true);
        intent.putExtra(LiveRoomUtils.liveModelKey, liveModel);
        intent.putExtra(LiveRoomUtils.isVoiceKey, autoStart);
        activity.startActivity(intent);

    }

    /**
     * Passes live model 0 and false to openLiveAutoPk after its own null check.
     */
    public static void openAutoPkLive(Activity activity) {
        if (activity == null) return;
        openLiveAutoPk(activity, 0, false);
    }

    /**
     * Resolves the URL in place and adds "liveModel" next to the parcel. There is no context null
     * check.
     */
    public static void openWebViewWithLive(Context context, WebViewModel model, int liveModel) {
        Intent intent = new Intent(context, ComWebViewActivity.class);
        Bundle bundle = new Bundle();
        model.setUrl(AppUtil.resolveGameUrlWithModel(context, model.getUrl(), model));

        bundle.putParcelable("webView", model);
        bundle.putInt("liveModel", liveModel);
        intent.putExtras(bundle);
        intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        context.startActivity(intent);
    }

    /**
     * The Uri is parsed from the URL before resolution, so screenHeight, aspectRatio and newwindow
     * are read from the caller's original query string.
     */
    public static LiveWebViewDialog showLiveWebDialogWithConfig(BaseDialogView baseDialogView, LiveWebViewDialog liveWebViewDialog, WebDialogConfig webDialogConfig) {
        Uri uri = Uri.parse(webDialogConfig.getModel().getUrl());

        webDialogConfig.getModel().setUrl(AppUtil.resolveGameUrlWithModel(baseDialogView.getContext(), webDialogConfig.getModel().getUrl(), webDialogConfig.getModel()));

        String screenHeight = uri.getQueryParameter("screenHeight");
        // A digits-only screenHeight is taken as a percentage: "60" gives a height ratio of 0.6. A
        // value like "60%" fails isDigitsOnly and is ignored.
        if (!TextUtils.isEmpty(screenHeight) && TextUtils.isDigitsOnly(screenHeight)) {
            int value = Integer.parseInt(screenHeight);
            webDialogConfig.setHeightRatio((value) / 100.0);
        }

        String aspectRatio = uri.getQueryParameter("aspectRatio");
        try {
            if (!TextUtils.isEmpty(aspectRatio)) {

                // An unparsable aspectRatio is logged and ignored. The string is still non-empty,
                // so the check below still takes the dialog path.
                webDialogConfig.setAspectRatio(Float.parseFloat(aspectRatio));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        // The dialog is used when a numeric screenHeight, any aspectRatio or the config's
        // force-show flag is present. Otherwise the page opens full screen through openWebView and
        // no dialog is returned.
        if ((!TextUtils.isEmpty(screenHeight) && TextUtils.isDigitsOnly(screenHeight)) || !TextUtils.isEmpty(aspectRatio) || webDialogConfig.isForceShow()) {

        } else {
            AppNavigator.openWebView(baseDialogView.getContext(), webDialogConfig.getModel());
            return null;
        }

        String newWindow = uri.getQueryParameter("newwindow");

        // When newwindow is 1, the dialog under the auto-destroy tag is dismissed and a fresh one
        // is shown right here. The method then returns null, so the caller has nothing to show. On
        // every other path a new dialog is shown under the "webViewDialog" tag below.
        if (!TextUtils.isEmpty(newWindow) && "1".equals(newWindow)) {
            LiveWebViewDialog webViewDialog = (LiveWebViewDialog) baseDialogView.getContext().getSupportFragmentManager().findFragmentByTag("webViewDialog_auto_destory");
            if (webViewDialog != null) {
                webViewDialog.dismiss();
            }
            webViewDialog = LiveWebViewDialog.FACTORY.create(baseDialogView);
            Logger2.debug("pp_web", "init webview auto destory url " + webDialogConfig.getModel().getUrl());
            webViewDialog.setConfig(webDialogConfig);
            webViewDialog.show(baseDialogView.getContext().getSupportFragmentManager(), "webViewDialog_auto_destory");

            return null;
        }
        // A dialog counts as reused only when its model's URL and id both equal the new model's.
        // In that case it keeps its place and only receives the new config.
        boolean isReused = false;
        if (liveWebViewDialog == null) {
            // With no dialog passed in, the one registered under the "webViewDialog" tag, if any,
            // is checked for reuse.
            liveWebViewDialog = (LiveWebViewDialog) baseDialogView.getContext().getSupportFragmentManager().findFragmentByTag("webViewDialog");

            if (liveWebViewDialog != null && liveWebViewDialog.getConfig() != null && liveWebViewDialog.getConfig().getModel() != null) {
                if (liveWebViewDialog.getConfig().getModel().getUrl().equals(webDialogConfig.getModel().getUrl()) && liveWebViewDialog.getConfig().getModel().getId() == webDialogConfig.getModel().getId()) {
                    isReused = true;
                }
            }
            if (!isReused) {
                if (liveWebViewDialog != null) {
                    // commitNowAllowingStateLoss removes the old fragment at once, before the new
                    // dialog is shown under the same tag, and does not fail when activity state
                    // has already been saved.
                    baseDialogView.getContext().getSupportFragmentManager().beginTransaction().remove(liveWebViewDialog).commitNowAllowingStateLoss();
                }
                liveWebViewDialog = LiveWebViewDialog.FACTORY.create(baseDialogView);
            }
        } else {
            // A dialog passed in can be reused only while some fragment is still registered under
            // the "webViewDialog" tag; otherwise it is removed and a new one is created.
            if (baseDialogView.getContext().getSupportFragmentManager().findFragmentByTag("webViewDialog") != null
                    && liveWebViewDialog.getConfig() != null && liveWebViewDialog.getConfig().getModel() != null) {
                if (liveWebViewDialog.getConfig().getModel().getUrl().equals(webDialogConfig.getModel().getUrl()) && liveWebViewDialog.getConfig().getModel().getId() == webDialogConfig.getModel().getId()) {
                    isReused = true;
                }
            }
            if (!isReused) {
                baseDialogView.getContext().getSupportFragmentManager().beginTransaction().remove(liveWebViewDialog).commitNowAllowingStateLoss();
                liveWebViewDialog = LiveWebViewDialog.FACTORY.create(baseDialogView);
            }

        }
        // Config and the reused flag are set in every case. Only a newly created dialog is shown,
        // since a reused one is already attached. The returned dialog can be passed back in as
        // liveWebViewDialog on a later call.
        liveWebViewDialog.setConfig(webDialogConfig);
        liveWebViewDialog.setReused(isReused);
        if (!isReused) {
            liveWebViewDialog.show(baseDialogView.getContext().getSupportFragmentManager(), "webViewDialog");
        }

        return liveWebViewDialog;
    }

    /**
     * "pageType" carries the caller's from value; a null context skips the launch.
     */
    public static void openYouthMode(Context context, int from) {
        if (context == null) return;

        Intent intent = new Intent(context, YouthModeActivity.class);
        intent.putExtra("pageType", from);
        context.startActivity(intent);
    }

    /**
     * When clearCache is true, the shared FeedCache.items list is emptied before the detail screen
     * starts. A null or empty list is left alone.
     */
    public static void openVideoDetail(Context context, FeedInfoModel feedInfoModel, boolean clearCache) {
        if (clearCache) {
            if (AppUtil.isListNotEmpty(FeedCache.items)) {
                FeedCache.items.clear();
            }
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("feedinfo", feedInfoModel);
        context.startActivity(intent);
    }

    /**
     * Opens the same YouthModeActivity as openYouthMode, but with pageType fixed at 7 and the
     * video model attached under "videoModel".
     */
    public static void openYouthVideo(Context context, YouthVideoModel videoModel) {
        if (context == null) return;

        Intent intent = new Intent(context, YouthModeActivity.class);
        intent.putExtra("videoModel", videoModel);
        intent.putExtra("pageType", 7);
        context.startActivity(intent);
    }
}
