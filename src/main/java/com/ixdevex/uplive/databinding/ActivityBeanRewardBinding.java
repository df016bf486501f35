/*
 * Wraps the activity_bean_reward layout so callers get typed references to its reward list, its
 * empty-state views and its pull-to-refresh container without looking up IDs themselves. Both
 * inflate overloads build the view tree and then call bind, and bind can also be handed a tree
 * that already exists. bind resolves every child once and passes them all to the private
 * constructor. The root must be a ConstraintLayout and all four IDs must be present, or binding
 * throws instead of returning a partly filled object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class ActivityBeanRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UpRecyclerView beanRewardList;

    @NonNull
    public final LinearLayout giftRecordsNoData;

    @NonNull
    public final TextView giftRecordsNoDataTips;

    @NonNull
    public final SwipeRefreshLayout srlFriends;

    private ActivityBeanRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull UpRecyclerView beanRewardList,
            @NonNull LinearLayout giftRecordsNoData,
            @NonNull TextView giftRecordsNoDataTips,
            @NonNull SwipeRefreshLayout srlFriends) {
        this.rootView = rootView;
        this.beanRewardList = beanRewardList;
        this.giftRecordsNoData = giftRecordsNoData;
        this.giftRecordsNoDataTips = giftRecordsNoDataTips;
        this.srlFriends = srlFriends;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeanRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeanRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false, so the call returns the layout's own root
        // rather than the parent. The parent is still passed so that its layout params apply. If
        // attachToParent is true with a null parent, addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_bean_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeanRewardBinding bind(@NonNull View view) {
        int id;
        id = R.id.bean_reward_list;
        // The explicit cast behaves like the generic lookups below: a view under this ID that is
        // not an UpRecyclerView raises ClassCastException.
        UpRecyclerView beanRewardList = (UpRecyclerView) view.findViewById(id);
        if (beanRewardList == null) {
            // Lookups run in field order, so only the first absent ID is reported, and
            // getResourceName puts its full resource name into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.giftRecordsNoData;
        LinearLayout giftRecordsNoData = view.findViewById(id);
        if (giftRecordsNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.giftRecordsNoDataTips;
        TextView giftRecordsNoDataTips = view.findViewById(id);
        if (giftRecordsNoDataTips == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.srlFriends;
        SwipeRefreshLayout srlFriends = view.findViewById(id);
        if (srlFriends == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityBeanRewardBinding((ConstraintLayout) view,
                beanRewardList, giftRecordsNoData, giftRecordsNoDataTips, srlFriends);
    }
}
