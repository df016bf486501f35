/*
 * Wraps the activity_vip_settings layout: a ScrollView root holding two RelativeLayout rows and
 * two TextViews named for follow cloaking and rank cloaking. The inflate overloads build the tree
 * and pass its root to bind, which looks up the four views in order and hands them to the private
 * constructor. If any of the four is missing, bind throws with that view's resource name instead
 * of returning a partial binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityVipSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ScrollView. bind casts the passed view to this type, so the
     * layout's top element must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView followCloakingStatus;

    @NonNull
    public final RelativeLayout layoutFollowCloaking;

    @NonNull
    public final RelativeLayout layoutRankCloaking;

    @NonNull
    public final TextView rankCloakingStatus;

    /**
     * The constructor is private, so callers must go through bind, which guarantees that all four
     * arguments are non-null.
     */
    private ActivityVipSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView followCloakingStatus,
                                       @NonNull RelativeLayout layoutFollowCloaking, @NonNull RelativeLayout layoutRankCloaking,
                                       @NonNull TextView rankCloakingStatus) {
        this.rootView = rootView;
        this.followCloakingStatus = followCloakingStatus;
        this.layoutFollowCloaking = layoutFollowCloaking;
        this.layoutRankCloaking = layoutRankCloaking;
        this.rankCloakingStatus = rankCloakingStatus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root and not parent. Attaching
        // happens only in the step below, which calls addView and so needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_vip_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipSettingsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        int id;
        // Each lookup first records its ID in id. A break therefore leaves id naming the first
        // view not found, and the lookups after it are skipped.
        missingId: {
            id = R.id.followCloakingStatus;
            TextView followCloakingStatus = rootView.findViewById(id);
            if (followCloakingStatus == null) {
                break missingId;
            }

            id = R.id.layoutFollowCloaking;
            RelativeLayout layoutFollowCloaking = rootView.findViewById(id);
            if (layoutFollowCloaking == null) {
                break missingId;
            }

            id = R.id.layoutRankCloaking;
            RelativeLayout layoutRankCloaking = rootView.findViewById(id);
            if (layoutRankCloaking == null) {
                break missingId;
            }

            // Example: if the first three views are found but rankCloakingStatus is not, id holds
            // R.id.rankCloakingStatus. The exception then names rankCloakingStatus.
            id = R.id.rankCloakingStatus;
            TextView rankCloakingStatus = rootView.findViewById(id);
            if (rankCloakingStatus == null) {
                break missingId;
            }

            return new ActivityVipSettingsBinding((ScrollView) rootView, followCloakingStatus,
                    layoutFollowCloaking, layoutRankCloaking, rankCloakingStatus);
        }
        // getResourceName throws Resources.NotFoundException if the ID is not in this view's
        // resources. Otherwise it gives a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
