/*
 * Wraps the item_main_live_list_nearby layout so callers reach its nine child views through typed
 * final fields instead of looking each one up. Either inflate overload inflates the layout and
 * hands the root to bind. Callers can also call bind directly on a root that is already inflated,
 * such as a recycled list item view. bind resolves every child by id before the private
 * constructor runs, so a returned instance has all fields set, and a layout lacking any of them
 * fails with an exception instead.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMainLiveListNearbyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView ivLiveImage;

    @NonNull
    public final SimpleDraweeView ivLiveImageBorder;

    @NonNull
    public final RelativeLayout layoutUserInfo;

    @NonNull
    public final LinearLayout layoutUserInfoLayout;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtPayLiveRoom;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final View viewFillet;

    private ItemMainLiveListNearbyBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView ivLiveImage, @NonNull SimpleDraweeView ivLiveImageBorder, @NonNull RelativeLayout layoutUserInfo, @NonNull LinearLayout layoutUserInfoLayout, @NonNull TextView txtDistance, @NonNull TextView txtLabel, @NonNull TextView txtPayLiveRoom, @NonNull TextView txtUserName, @NonNull View viewFillet) {
        this.rootView = rootView;
        this.ivLiveImage = ivLiveImage;
        this.ivLiveImageBorder = ivLiveImageBorder;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserInfoLayout = layoutUserInfoLayout;
        this.txtDistance = txtDistance;
        this.txtLabel = txtLabel;
        this.txtPayLiveRoom = txtPayLiveRoom;
        this.txtUserName = txtUserName;
        this.viewFillet = viewFillet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainLiveListNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container, so its own
        // layout_width and layout_height are dropped. Use the three-argument form when the view
        // goes into a list or other parent that must size it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainLiveListNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from the
        // XML. Attaching is always done by the next step, so the inflater itself never adds the
        // view.
        View root = inflater.inflate(R.layout.item_main_live_list_nearby, parent, false);
        // With attachToParent true, parent must be non-null, because the add is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainLiveListNearbyBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        // Lookups run in a fixed order, and only the first absent id is reported. For example, a
        // layout lacking both txtLabel and txtUserName reports txtLabel, because txtUserName is
        // never reached.
        missingId: {
            id = R.id.ivLiveImage;
            SimpleDraweeView ivLiveImage = rootView.findViewById(id);
            if (ivLiveImage == null) {
                break missingId;
            }

            id = R.id.ivLiveImageBorder;
            SimpleDraweeView ivLiveImageBorder = rootView.findViewById(id);
            if (ivLiveImageBorder == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            RelativeLayout layoutUserInfo = rootView.findViewById(id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.layoutUserInfoLayout;
            LinearLayout layoutUserInfoLayout = rootView.findViewById(id);
            if (layoutUserInfoLayout == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = rootView.findViewById(id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = rootView.findViewById(id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtPayLiveRoom;
            TextView txtPayLiveRoom = rootView.findViewById(id);
            if (txtPayLiveRoom == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = rootView.findViewById(id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.viewFillet;
            View viewFillet = rootView.findViewById(id);
            if (viewFillet == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view, so none of the constructor
            // arguments is null.
            return new ItemMainLiveListNearbyBinding((FrameLayout) rootView, ivLiveImage,
                    ivLiveImageBorder, layoutUserInfo, layoutUserInfoLayout, txtDistance, txtLabel,
                    txtPayLiveRoom, txtUserName, viewFillet);
        }
        // getResourceName turns the integer id into its full resource name, so the message names
        // the missing view, ending in id/ and the view's name, rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
