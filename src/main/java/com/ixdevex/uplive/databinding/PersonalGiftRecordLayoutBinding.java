/*
 * Binds the personal_gift_record_layout, a FrameLayout containing a RecyclerView, a LinearLayout
 * and a TextView, the last two under no-data IDs. bind resolves the three children by ID and
 * throws if any is missing. The inflate helpers feed their newly inflated tree to the same bind
 * path.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PersonalGiftRecordLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView giftRecordsListView;
    @NonNull
    public final LinearLayout giftRecordsNoData;
    @NonNull
    public final TextView giftRecordsNoDataTips;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Takes the root plus three children. The constructor is private, so instances come only from
     * bind, which guarantees none of them is null.
     */
    private PersonalGiftRecordLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.giftRecordsListView = recyclerView;
        this.giftRecordsNoData = linearLayout;
        this.giftRecordsNoDataTips = textView;
    }

    @NonNull
    public static PersonalGiftRecordLayoutBinding bind(@NonNull View view) {
        // Lookups go in order: list, no-data container, tips. The first null in that order decides
        // the ID the exception reports; for example, a missing giftRecordsNoData reports that ID
        // even if the tips view is also missing.
        int i = R.id.giftRecordsListView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.giftRecordsListView);
        if (recyclerView != null) {
            i = R.id.giftRecordsNoData;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.giftRecordsNoData);
            if (linearLayout != null) {
                i = R.id.giftRecordsNoDataTips;
                TextView textView = (TextView) view.findViewById(R.id.giftRecordsNoDataTips);
                if (textView != null) {
                    return new PersonalGiftRecordLayoutBinding((FrameLayout) view, recyclerView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalGiftRecordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PersonalGiftRecordLayoutBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null. With z false, the caller must add the returned
        // root itself.
        View inflate = layoutInflater.inflate(R.layout.personal_gift_record_layout, viewGroup, false);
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
