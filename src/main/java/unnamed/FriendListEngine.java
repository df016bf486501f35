package unnamed;

import com.google.gson.Gson;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's friends (mutual follows) page by page for a list: the first page comes back
 * as 51001, each further page as 51003, both with the whole list loaded so far; reset starts
 * again from the first page.
 */
public class FriendListEngine {

    private static final int PAGE_SIZE = 20;

    private final BaseDialogView host;
    private final List<UserInfo> friends = new ArrayList<>();
    private final Gson gson = new Gson();
    private int page;
    private boolean hasMore = true;
    private boolean loading;
    private int state;
    private int generation;

    public FriendListEngine(BaseDialogView host) {
        this.host = host;
    }

    /**
     * Loads page; refresh starts the list again.
     */
    public void loadFriendList(final boolean refresh, final int page) {
        if (loading) {
            return;
        }
        loading = true;
        final int gen = generation;
        FollowMutualConcernList.Request request = FollowMutualConcernList.Request.newBuilder()
                .setPage(page)
                .setPageSize(PAGE_SIZE)
                .build();
        ApiClient.send(host.getContext(), request, APIConfigs.getMutualConcernListUrl(), raw -> parse(raw), value -> {
            if (gen != generation) {
                return;
            }
            loading = false;
            List<UserInfo> loaded = (List<UserInfo>) value;
            if (refresh) {
                friends.clear();
            }
            if (loaded != null) {
                friends.addAll(loaded);
                hasMore = loaded.size() >= PAGE_SIZE;
                FriendListEngine.this.page = page;
            }
            host.sendMessage(host.obtainMessage(refresh ? 51001 : 51003, new ArrayList<>(friends)));
        }, error -> {
            if (gen != generation) {
                return;
            }
            loading = false;
            host.sendMessage(host.obtainMessage(refresh ? 51001 : 51003, new ArrayList<>(friends)));
        });
    }

    /**
     * Loads the next page, when there is one.
     */
    public void loadMore() {
        if (hasMore) {
            loadFriendList(false, page + 1);
        }
    }

    /**
     * Starts again from the first page.
     */
    public void reset() {
        page = 0;
        hasMore = true;
        friends.clear();
        generation++;
        loading = false;
        loadFriendList(true, 1);
    }

    /**
     * The room's ask for the friends (51007 from a friends page, 51009 once the friends changed):
     * the first page again.
     */
    public void setEnabled(boolean enabled) {
        reset();
    }

    /**
     * The state of the scene the list is shown in.
     */
    public void setState(int state) {
        this.state = state;
    }

    private List<UserInfo> parse(Object raw) throws Exception {
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        ResultResponse.Result result = (ResultResponse.Result) raw;
        if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData()
                || !result.getData().is(FollowMutualConcernList.Response.class)) {
            return null;
        }
        FollowMutualConcernList.Response response = result.getData().unpack(FollowMutualConcernList.Response.class);
        List<UserInfo> users = new ArrayList<>();
        for (String info : response.getInfosList()) {
            UserInfo user = gson.fromJson(info, UserInfo.class);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }
}
