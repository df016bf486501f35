/*
 * Robolectric tests of the followers screen (FansActivity) and the following screen
 * (FocusActivity) against an ApiServer whose answers are protobuf lists built here. signIn runs
 * before each test, so requests carry uid 1001 as vuid. One test goes through the own profile,
 * where PathReplies answers by path. The others start the screen directly, skip the app's start-up
 * requests with AppStartRequests.ignore, queue answers in order with api.reply, and read each
 * request the screen sends through AppStartRequests.next.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.AppStartRequests;
import com.ixdevex.uplive.testing.OwnProfile;
import com.ixdevex.uplive.testing.SignedInUser;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.BlockEvent;
import unnamed.EventBusHelper;

/** The followers and following lists of the signed-in user (the blocked users: SettingsActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    @Before
    public void signIn() {
        SignedInUser.signIn(1001L);
    }

    /**
     * Builds count followers with consecutive uids starting at from, each named fan plus its uid:
     * fans(8001, 2) gives fan8001 and fan8002, and fans(21, 5) gives uids 21 to 25.
     */
    private static FollowFansList.Response fans(int from, int count) {
        FollowFansList.Response.Builder b = FollowFansList.Response.newBuilder();
        for (int i = 0; i < count; i++) {
            b.addInfos(FollowInfo.newBuilder().setUid(from + i).setUsername("fan" + (from + i)));
        }
        return b.build();
    }

    /** From the own profile's fans entry: the user's followers, and a tap opens a follower's profile. */
    @Test
    public void opensMyFansFromTheOwnProfile() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on("/service/follow/fans/list", fans(8001, 2));
            try (OwnProfile profile = OwnProfile.start(api, replies)) {
                FansActivity activity = profile.open(R.id.layoutProfileFans);
                RecyclerView list = activity.findViewById(R.id.recyclerCommon);
                // Waits for both rows, and for fan8002, the second, to be on screen before the
                // error layout is checked as hidden.
                assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 2 && Screens.shows(activity, "fan8002")));
                assertEquals(View.GONE, activity.findViewById(R.id.layoutError).getVisibility());
                // The first page is asked for the signed-in user: vuid 1001, page 1, 20 per page.
                FollowFansList.Request sent = FollowFansList.Request.parseFrom(replies.last("/service/follow/fans/list").getBody().readByteArray());
                assertEquals(1001L, sent.getVuid());
                assertEquals(1, sent.getPage());
                assertEquals(20, sent.getPageSize());

                // Row 1 is fan8002; its tap is caught as the next started activity, not run, and
                // must name the profile screen.
                Taps.tap(list.findViewHolderForAdapterPosition(1).itemView);
                Intent follower = shadowOf(activity).getNextStartedActivity();
                assertEquals(ProfileActivity.class.getName(), follower.getComponent().getClassName());
            }
        }
    }

    /** A full page of 20 asks for the next page when the list is scrolled to its end; a shorter page is the last. */
    @Test
    public void pagesUntilAShortPage() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // A full first page of 20 followers, uids 1 to 20.
            api.reply(fans(1, 20));
            FansActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
            // Reads past the first page's request, so the next call below sees the request made by
            // scrolling.
            AppStartRequests.next(api);
            RecyclerView list = activity.findViewById(R.id.recyclerCommon);
            // Forcing a short list height keeps the 20 rows from all fitting, so scrolling can
            // reach the list's end.
            list.getLayoutParams().height = 300; // a screen shorter than a page, so the list scrolls
            list.requestLayout();
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 20));

            api.reply(fans(21, 5));
            // Scrolling far past the end and then idling the main looper lets the end-of-list
            // check run and send page 2, which answers with only 5 rows.
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest second = AppStartRequests.next(api);
            assertEquals(2, FollowFansList.Request.parseFrom(second.getBody().readByteArray()).getPage());
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 25));

            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
            // After the short page of 5, scrolling to the end sends no further request, so next
            // finds none.
            assertNull(AppStartRequests.next(api));
        }
    }

    /** The following list: a failed load shows the network error state in place of the list. */
    @Test
    public void followingListShowsNetErrorOnServerFailure() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // A bare HTTP 500 answers the following list request.
            api.server.enqueue(new MockResponse().setResponseCode(500));
            FocusActivity activity = Robolectric.buildActivity(FocusActivity.class).setup().get();
            RecordedRequest request = AppStartRequests.next(api);
            // The path is the failure message; the request must be the following list, for the
            // signed-in user.
            assertTrue(request.getPath(), request.getPath().endsWith("/service/follow/user/list"));
            assertEquals(1001L, FollowUserList.Request.parseFrom(request.getBody().readByteArray()).getVuid());
            View error = activity.findViewById(R.id.layoutError);
            assertTrue(ApiServer.idleUntil(() -> error.getVisibility() == View.VISIBLE));
        }
    }

    /** A member among the followers, with no VIP level or frame, has the member cover on the photo. */
    @Test
    public void aMemberFanShowsTheMemberCover() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // premiumInfo "1", with no VIP level or frame set.
            api.reply(FollowFansList.Response.newBuilder().addInfos(FollowInfo.newBuilder().setUid(8001).setUsername("member").setPremiumInfo("1")).build());
            FansActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "member")));
            View row = ((RecyclerView) activity.findViewById(R.id.recyclerCommon)).getChildAt(0);
            assertEquals(View.VISIBLE, row.findViewById(R.id.sdVipCover).getVisibility());
        }
    }

    /** A reload rebinds the row to the next followed user, who has the same default photo but no official badge. */
    @Test
    public void aReboundFollowingRowShowsTheNewUsersBadge() throws Exception {
        try (ApiServer api = new ApiServer()) {
            AppStartRequests.ignore(api);
            // The first load is user 8001 with the official badge, so the row shows it.
            api.reply(FollowUserList.Response.newBuilder().addInfos(FollowInfo.newBuilder().setUid(8001).setUsername("star").setOfficialAuth(1)).build());
            FocusActivity activity = Robolectric.buildActivity(FocusActivity.class).setup().get();
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "star")));

            api.reply(FollowUserList.Response.newBuilder().addInfos(FollowInfo.newBuilder().setUid(8002).setUsername("fan")).build());
            EventBusHelper.post(new BlockEvent()); // a user was blocked: the list loads again
            assertTrue(ApiServer.idleUntil(() -> Screens.shows(activity, "fan")));
            View row = ((RecyclerView) activity.findViewById(R.id.recyclerCommon)).getChildAt(0);
            // Row 0 now holds user 8002, so the badge must be hidden and not left over from star.
            assertEquals(View.GONE, row.findViewById(R.id.ivOfficialAuth).getVisibility());
        }
    }
}
