/*
 * Exercises the user search screen against a local API server, both when it is reached from the
 * home's live tab and when it is built directly. The search helper types a keyword, taps the
 * search button and returns the list view. Results and history both show in that same list view.
 * The first test checks the decoded keyword and the token header, follows the found user, then
 * opens a fresh screen to see the keyword in the history. The second test switches the same path
 * from an empty answer to a failure and checks the state text after each search.
 */
package com.ixdevex.uplive.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.main.Screens;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Search users: the search icon above the home's live tab opens the search screen, which
 * sends the keyword to /search/user, lists the users the server finds, keeps the keyword in the
 * history and follows a found user from the row.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void logIn() {
        Screens.logIn();
    }

    /**
     * The Uplive code comes from the uid, so 7 gives UP7. The avatar points at localhost.
     */
    private static FollowInfoOuterClass.FollowInfo user(long uid, String name) {
        return FollowInfoOuterClass.FollowInfo.newBuilder().setUid(uid).setUsername(name)
                .setAvatar("http://localhost/a.png").setUpliveCode("UP" + uid).build();
    }

    /**
     * The helper returns the list without waiting for results, so callers poll its adapter count
     * themselves.
     */
    private static RecyclerView search(SearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.editSearch)).setText(keyword);
        Taps.tap(activity.findViewById(R.id.search));
        return activity.findViewById(R.id.recyclerCommon);
    }

    @Test
    public void searchListsFoundUsersAndFollowsOne() throws Exception {
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies()
                    .on("/service/search/user", SearchUser.Response.newBuilder().addInfos(user(7L, "Rosa")).build())
                    .on("/service/follow/user/add", FollowUserAdd.Response.newBuilder().setFollowType(1).build());
            api.server.setDispatcher(replies);
            // From the search icon above the home's live tab.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // The returned page is not used; the call only needs the live tab up so that its title
            // bar exists.
            Screens.livePage(home.get(), 10);
            // The search icon is looked up through the tab title's parent, because it sits in that
            // same layout beside the title.
            Taps.tap(((View) home.get().findViewById(R.id.tabTitle).getParent()).findViewById(R.id.ivMainInformation));
            SearchActivity activity = Screens.next(home.get(), SearchActivity.class);

            // The keyword has spaces on both sides, and the request check below expects them
            // trimmed to rosa.
            RecyclerView list = search(activity, " rosa ");
            assertTrue(ApiServer.idleUntil(() -> list.getAdapter().getItemCount() == 1));
            RecordedRequest sent = replies.last("/service/search/user");
            assertEquals("rosa", SearchUser.Request.parseFrom(sent.getBody().readByteArray()).getKeyword());
            // The request must carry the userToken header, and its expected value is token.
            assertEquals("token", sent.getHeader("userToken"));

            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            View row = list.getChildAt(0);
            assertNotNull(row);
            assertEquals("Rosa", ((TextView) row.findViewById(R.id.txtName)).getText().toString());

            // txtFocus is the row's follow control. Exactly one follow request is expected, and it
            // must carry uid 7 as fuid.
            Taps.tap(row.findViewById(R.id.txtFocus));
            assertTrue(ApiServer.idleUntil(() -> replies.count("/service/follow/user/add") == 1));
            assertEquals(7L, FollowUserAdd.Request.parseFrom(
                    replies.last("/service/follow/user/add").getBody().readByteArray()).getFuid());

            // The keyword went to the history: searching from a new screen starts from it.
            SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
            RecyclerView history = again.findViewById(R.id.recyclerCommon);
            assertEquals(1, history.getAdapter().getItemCount());
            home.destroy();
        }
    }

    /** An empty answer shows the empty state; a failed request shows the network error. */
    @Test
    public void emptyAnswerAndFailureShowTheirStates() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // The default instance has no infos, so the first search gets an empty answer.
            PathReplies replies = new PathReplies().on("/service/search/user", SearchUser.Response.getDefaultInstance());
            api.server.setDispatcher(replies);
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            TextView state = activity.findViewById(R.id.txtDes);

            search(activity, "nobody");
            assertTrue(ApiServer.idleUntil(() -> replies.count("/service/search/user") == 1
                    && activity.getString(R.string.empty).contentEquals(state.getText())));

            // The same path now fails, so the next search is the path's second recorded call.
            replies.fail("/service/search/user");
            // This time from the keyboard's search key.
            EditText edit = activity.findViewById(R.id.editSearch);
            edit.setText("again");
            // onEditorAction with IME_ACTION_SEARCH sends the search from the keyboard key, with
            // no tap on the search button.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // A count of 2 shows that the keyboard route sent a request, and the state text
            // changes from the empty message to the refresh error.
            assertTrue(ApiServer.idleUntil(() -> replies.count("/service/search/user") == 2
                    && activity.getString(R.string.net_error_refresh).contentEquals(state.getText())));
        }
    }
}
