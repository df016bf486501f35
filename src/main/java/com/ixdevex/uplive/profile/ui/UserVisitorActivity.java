/*
 * Sets up a toolbar, a vertical RecyclerView and a SwipeRefreshLayout, then requests the visitor
 * list through UserRelationApi. The first load and every pull-to-refresh go through loadVisitors.
 * Both the success and the error path end in onLoaded, which clears the busy flag and the spinner
 * on the main thread.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.FragmentUserVisitorBinding;
import com.ixdevex.uplive.proto.UserVisitorListGet;

import unnamed.ApiCallback;
import unnamed.Logger2;
import unnamed.UserRelationApi;

/**
 * The user's recent profile visitors (fragment_user_visitor): the list is fetched from the server
 * on open and on pull-to-refresh. Opened from the own profile, from chat links (type 17) and from
 * pushes 551 (with "push").
 */
public class UserVisitorActivity extends BaseUpActivity {

    private FragmentUserVisitorBinding binding;
    private UserRelationApi api;
    /**
     * True from the moment a request is sent until its callback has run onLoaded; it keeps a
     * second request from starting while one is in flight.
     */
    private boolean loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentUserVisitorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.include.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVisitors();
            }
        });
        // The API is built from the application context, not the activity, before the first load.
        api = new UserRelationApi(getApplicationContext());
        loadVisitors();
    }

    private void loadVisitors() {
        // A refresh pulled while a request is still out is dropped here; the spinner keeps showing
        // for the running request.
        if (loading) {
            return;
        }
        loading = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        // The request is built with no fields set.
        api.getVisitorList(UserVisitorListGet.Request.newBuilder().build(),
                new ApiCallback.SuccessCallback<UserVisitorListGet.Response>() {
                    @Override
                    public void onSuccess(UserVisitorListGet.Response value) {
                        onLoaded();
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        Logger2.error("visitor list: " + error);
                        onLoaded();
                    }
                });
    }

    private void onLoaded() {
        // runOnUiThread moves the reset to the main thread if the callback arrived on another one,
        // so the flag and the spinner are only touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // The flag is cleared even while the screen is finishing, but the spinner is left
                // alone then.
                if (!isFinishing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
}
