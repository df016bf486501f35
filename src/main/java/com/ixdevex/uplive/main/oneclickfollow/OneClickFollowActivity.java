/*
 * Loads a list of recommended users, shows them in a three-column grid, and lets the user drop or
 * add each one before following them all in one request. Two fields hold the shared state: users
 * gives the grid's order, and chosen holds the uids to follow. The load fills both, with every
 * user chosen; each tap flips one uid and rebinds its cell. Confirm sends the chosen uids and
 * closes without waiting for the reply, while skip closes at once.
 */
package com.ixdevex.uplive.main.oneclickfollow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.ActivityOneclickFollowBinding;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.RecommendedList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApiCallback;
import unnamed.AuthRepository;
import unnamed.Logger2;
import unnamed.UserApi;

/**
 * Suggests users to follow (activity_oneclick_follow), all chosen at first; a tap on a user
 * chooses or drops them. Confirm follows the chosen users in one request; "skip" just closes.
 */
public class OneClickFollowActivity extends BaseUpActivity {

    /**
     * Replaced as a whole on each successful load, and read by the adapter for both count and
     * binding.
     */
    private final List<FollowUserModel> users = new ArrayList<>();
    /**
     * A set of uids, so repeated uids collapse and each user is sent at most once.
     */
    private final Set<Long> chosen = new HashSet<>();
    private UserAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOneclickFollowBinding binding = ActivityOneclickFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new UserAdapter();
        binding.recyclerCommon.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerCommon.setAdapter(adapter);
        binding.txtJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followChosen();
            }
        });
        // Asks with an empty default request; success and error come back in separate callbacks.
        new AuthRepository(getApplicationContext()).getRecommendedList(RecommendedList.Request.newBuilder().build(),
                new ApiCallback.SuccessCallback<List<FollowUserModel>>() {
                    @Override
                    public void onSuccess(final List<FollowUserModel> result) {
                        // The lists and the adapter are changed on the UI thread, where binding
                        // reads them and notifyDataSetChanged must run.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null result leaves the grid as it was, and nothing is updated
                                // once the screen is closing.
                                if (result == null || isFinishing()) {
                                    return;
                                }
                                users.clear();
                                users.addAll(result);
                                // Every loaded user starts out chosen. For example, a result with
                                // uids 5, 7 and 9 gives chosen {5, 7, 9}, and all three cells show
                                // as selected.
                                chosen.clear();
                                for (FollowUserModel user : result) {
                                    chosen.add(user.getUid());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        // A failed load is only logged. The grid stays empty, so confirm then
                        // finds nothing chosen and just closes.
                        Logger2.error("one click follow: " + error);
                    }
                });
    }

    private void followChosen() {
        // With nothing chosen, no request is sent.
        if (chosen.isEmpty()) {
            finish();
            return;
        }
        // Built from a HashSet, so the order of the uids in the request is not defined.
        FollowUserMultiAdd.Request request = FollowUserMultiAdd.Request.newBuilder().addAllFuids(chosen).build();
        UserApi.followUsers(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel result) {
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                Logger2.error("one click follow: " + error);
            }
        });
        // Runs right after sending, so the screen closes before the reply. A failure is only
        // logged and is never shown to the user.
        finish();
    }

    private class UserAdapter extends RecyclerView.Adapter<UserHolder> {
        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_recommend_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            final FollowUserModel user = users.get(position);
            holder.photo.setImageURI(user.getAvatar());
            holder.name.setText(user.getUsername());
            holder.attention.setSelected(chosen.contains(user.getUid()));
            // The handler is set again on each bind, so a reused cell always acts on the user it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the uid was not chosen, and then it is added, so
                    // each tap flips the user.
                    if (!chosen.remove(user.getUid())) {
                        chosen.add(user.getUid());
                    }
                    // The position is looked up at click time instead of using the bound one;
                    // rebinding that cell updates the attention view's selected state.
                    notifyItemChanged(users.indexOf(user));
                }
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    private static class UserHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView photo;
        final TextView name;
        final View attention;

        UserHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.ivPhoto);
            name = itemView.findViewById(R.id.txtUserName);
            attention = itemView.findViewById(R.id.btnAttention);
            // The live flag in the shared user-cell layout is hidden, since this grid shows users
            // only.
            itemView.findViewById(R.id.ivLiveFlag).setVisibility(View.GONE);
        }
    }
}
