/*
 * Binds the personal_gift_season_layout, a FrameLayout whose six children include a RecyclerView,
 * a RelativeLayout, a LinearLayout, two TextViews and a plain View. bind checks them in a fixed
 * nested order and throws with the first missing ID's resource name; otherwise it returns a
 * binding with every field set. inflate and inflateAttach inflate the layout without attaching,
 * optionally add it to the parent, then bind it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PersonalGiftSeasonLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout giftRecordsNoDataSeason;
    @NonNull
    public final TextView giftRecordsNoDataTips;
    @NonNull
    public final RelativeLayout giftSeasonLayout;
    @NonNull
    public final RecyclerView giftSeasonListView;
    @NonNull
    public final TextView giftSeasonNoDataTips;
    /**
     * Typed as a plain View because bind looks it up without a cast, so any widget type with this
     * ID is accepted.
     */
    @NonNull
    public final View giftSeasonView;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Arguments follow bind's lookup order, which here matches the field declaration order. Both
     * no-data tips parameters are TextView, so swapping them would silently swap
     * giftRecordsNoDataTips and giftSeasonNoDataTips.
     */
    private PersonalGiftSeasonLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = frameLayout;
        this.giftRecordsNoDataSeason = linearLayout;
        this.giftRecordsNoDataTips = textView;
        this.giftSeasonLayout = relativeLayout;
        this.giftSeasonListView = recyclerView;
        this.giftSeasonNoDataTips = textView2;
        this.giftSeasonView = view;
    }

    @NonNull
    public static PersonalGiftSeasonLayoutBinding bind(@NonNull View view) {
        // Six lookups are chained by nested ifs, and i holds the ID of the view last searched. On
        // failure, the message names exactly the one that returned null.
        int i = R.id.giftRecordsNoDataSeason;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.giftRecordsNoDataSeason);
        if (linearLayout != null) {
            i = R.id.giftRecordsNoDataTips;
            TextView textView = (TextView) view.findViewById(R.id.giftRecordsNoDataTips);
            if (textView != null) {
                i = R.id.giftSeasonLayout;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.giftSeasonLayout);
                if (relativeLayout != null) {
                    i = R.id.giftSeasonListView;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.giftSeasonListView);
                    if (recyclerView != null) {
                        i = R.id.giftSeasonNoDataTips;
                        TextView textView2 = (TextView) view.findViewById(R.id.giftSeasonNoDataTips);
                        if (textView2 != null) {
                            i = R.id.giftSeasonView;
                            // This lookup has no cast, so only a missing view, never a wrong view
                            // type, can fail here.
                            View findViewById = view.findViewById(R.id.giftSeasonView);
                            if (findViewById != null) {
                                return new PersonalGiftSeasonLayoutBinding((FrameLayout) view, linearLayout, textView, relativeLayout, recyclerView, textView2, findViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalGiftSeasonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PersonalGiftSeasonLayoutBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A null viewGroup with z true throws NullPointerException at addView. With z false, the
        // root is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.personal_gift_season_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
