package com.ixdevex.uplive.addfriends.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.ToolbarBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

/**
 * The user's Facebook friends who also use the app (add_friends_list_fb), read from the Facebook
 * session; pull down to read them again. Without a session, or when they cannot be read, the
 * error view offers a retry. The invite buttons share the user's profile link.
 */
public class AddFriendsFacebookFragment extends BaseUpFragment {

    private final List<Friend> friends = new ArrayList<>();
    private FriendAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private View errorLayout;

    /**
     * One friend: the Facebook name and picture.
     */
    private static class Friend {
        final String name;
        final String picture;

        Friend(String name, String picture) {
            this.name = name;
            this.picture = picture;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_friends_list_fb, container, false);
        ToolbarBinding toolbar = ToolbarBinding.bind(view.findViewById(R.id.tlbar));
        toolbar.title.setText(R.string.invite_friends);
        toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        refreshLayout = view.findViewById(R.id.srlFriends);
        errorLayout = view.findViewById(R.id.layoutError);
        RecyclerView list = view.findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FriendAdapter();
        list.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFriends();
            }
        });
        view.findViewById(R.id.txtTry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFriends();
            }
        });
        View.OnClickListener invite = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite();
            }
        };
        view.findViewById(R.id.btnInvite).setOnClickListener(invite);
        view.findViewById(R.id.btnInvite1).setOnClickListener(invite);
        loadFriends();
        return view;
    }

    private void loadFriends() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null || token.isExpired()) {
            showFriends(null);
            return;
        }
        refreshLayout.setRefreshing(true);
        GraphRequest request = GraphRequest.newMyFriendsRequest(token, new GraphRequest.GraphJSONArrayCallback() {
            @Override
            public void onCompleted(@Nullable JSONArray array, @Nullable GraphResponse response) {
                if (array == null || (response != null && response.getError() != null)) {
                    showFriends(null);
                    return;
                }
                List<Friend> loaded = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject friend = array.optJSONObject(i);
                    if (friend == null) {
                        continue;
                    }
                    JSONObject picture = friend.optJSONObject("picture");
                    JSONObject data = picture == null ? null : picture.optJSONObject("data");
                    loaded.add(new Friend(friend.optString("name"), data == null ? "" : data.optString("url")));
                }
                showFriends(loaded);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Shows the friends read, or the error view when they could not be read (null).
     */
    private void showFriends(@Nullable List<Friend> loaded) {
        if (getView() == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        if (loaded != null) {
            friends.clear();
            friends.addAll(loaded);
            adapter.notifyDataSetChanged();
        }
        errorLayout.setVisibility(loaded == null ? View.VISIBLE : View.GONE);
    }

    private void invite() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, APIConfigs.getShareUrl(null, "facebook", unnamed.UserSession.getUserIdString()));
            startActivity(Intent.createChooser(intent, getString(R.string.invite_friends)));
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private class FriendAdapter extends RecyclerView.Adapter<FriendHolder> {
        @NonNull
        @Override
        public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friends_item_normal, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
            Friend friend = friends.get(position);
            holder.avatar.setImageURI(friend.picture);
            holder.name.setText(friend.name);
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }

    private static class FriendHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatar;
        final TextView name;

        FriendHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.sdAvatar);
            name = itemView.findViewById(R.id.tvUserName);
            itemView.findViewById(R.id.btnInvite).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvDesc).setVisibility(View.GONE);
        }
    }
}
