/*
 * Holds typed references to the views of the fansgroup_task_header layout, so callers do not
 * repeat id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up nine child views by id in a fixed order and returns a binding only when all nine are
 * found. The first id that finds no view ends the search and is reported in a NullPointerException
 * that names that resource. Callers read the public final fields and use getRoot to place the
 * layout; the binding holds no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupInfoView;
import com.ixdevex.uplive.main.fansgroup.widget.FansGroupMemberMetal;

public final class FansgroupTaskHeaderBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id fansGroupMedal, so the field name and the layout id differ.
     */
    @NonNull
    public final FansGroupMemberMetal medal;

    @NonNull
    public final FansGroupInfoView groupInfoView;

    @NonNull
    public final TextView groupLevelTitle;

    @NonNull
    public final TextView joinedDays;

    @NonNull
    public final TextView lovePoint;

    @NonNull
    public final TextView lovePointDesc;

    @NonNull
    public final ProgressBar lovePointProgressBar;

    @NonNull
    public final TextView progressValueText;

    @NonNull
    public final View split;

    private FansgroupTaskHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FansGroupMemberMetal medal, @NonNull FansGroupInfoView groupInfoView,
            @NonNull TextView groupLevelTitle, @NonNull TextView joinedDays,
            @NonNull TextView lovePoint, @NonNull TextView lovePointDesc,
            @NonNull ProgressBar lovePointProgressBar, @NonNull TextView progressValueText,
            @NonNull View split) {
        this.rootView = rootView;
        this.medal = medal;
        this.groupInfoView = groupInfoView;
        this.groupLevelTitle = groupLevelTitle;
        this.joinedDays = joinedDays;
        this.lovePoint = lovePoint;
        this.lovePointDesc = lovePointDesc;
        this.lovePointProgressBar = lovePointProgressBar;
        this.progressValueText = progressValueText;
        this.split = split;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FansgroupTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FansgroupTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params for the root,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fansgroup_task_header, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FansgroupTaskHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // error path with id still set to the lookup that failed.
        missingId: {
            id = R.id.fansGroupMedal;
            FansGroupMemberMetal medal = rootView.findViewById(id);
            if (medal == null) {
                break missingId;
            }

            id = R.id.groupInfoView;
            FansGroupInfoView groupInfoView = rootView.findViewById(id);
            if (groupInfoView == null) {
                break missingId;
            }

            id = R.id.groupLevelTitle;
            TextView groupLevelTitle = rootView.findViewById(id);
            if (groupLevelTitle == null) {
                break missingId;
            }

            id = R.id.joinedDays;
            TextView joinedDays = rootView.findViewById(id);
            if (joinedDays == null) {
                break missingId;
            }

            id = R.id.lovePoint;
            TextView lovePoint = rootView.findViewById(id);
            if (lovePoint == null) {
                break missingId;
            }

            id = R.id.love_point_desc;
            TextView lovePointDesc = rootView.findViewById(id);
            if (lovePointDesc == null) {
                break missingId;
            }

            id = R.id.lovePointProgressBar;
            ProgressBar lovePointProgressBar = rootView.findViewById(id);
            if (lovePointProgressBar == null) {
                break missingId;
            }

            id = R.id.progressValueText;
            TextView progressValueText = rootView.findViewById(id);
            if (progressValueText == null) {
                break missingId;
            }

            id = R.id.split;
            View split = rootView.findViewById(id);
            if (split == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root itself is cast, not searched,
            // so bind must receive the layout's own root.
            return new FansgroupTaskHeaderBinding((ConstraintLayout) rootView, medal, groupInfoView,
                    groupLevelTitle, joinedDays, lovePoint, lovePointDesc, lovePointProgressBar,
                    progressValueText, split);
        }
        // Turns the numeric id into its full resource name in package:type/entry form; for
        // example, a missing joinedDays view gives a message that ends in :id/joinedDays.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
