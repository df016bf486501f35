/*
 * Binds the dialog_feed_list_filter layout, a FrameLayout root holding a country ViewPager with a
 * dot indicator layout, a FeedGenderLayout, a close image, country and gender sections with
 * titles, and a confirm text. bind resolves all nine children in a fixed order and constructs the
 * binding only when every one is present, otherwise throwing with the resource name of the first
 * missing ID. inflate and inflateAndAttach inflate the layout file and return the result of bind,
 * so each entry point applies the same checks.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.list.FeedGenderLayout;

public final class DialogFeedListFilterBinding implements ViewBinding {
    @NonNull
    public final ViewPager countryViewPager;
    /**
     * hotGender is typed as the app's FeedGenderLayout view, so the matching view in the layout
     * must be that class or the cast in bind fails.
     */
    @NonNull
    public final FeedGenderLayout hotGender;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout layoutCountry;
    @NonNull
    public final LinearLayout layoutDot;
    @NonNull
    public final LinearLayout layoutGender;
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final TextView titleCountry;
    @NonNull
    public final TextView titleGender;
    @NonNull
    public final TextView txtConfirm;

    /**
     * Views are assigned by position, so bind's argument order must match exactly: root, the
     * ViewPager, the FeedGenderLayout, the close image, the layouts in the order layoutCountry,
     * layoutDot, layoutGender, then titleCountry, titleGender and txtConfirm.
     */
    private DialogFeedListFilterBinding(@NonNull FrameLayout frameLayout, @NonNull ViewPager viewPager, @NonNull FeedGenderLayout feedGenderLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = frameLayout;
        this.countryViewPager = viewPager;
        this.hotGender = feedGenderLayout;
        this.ivClose = imageView;
        this.layoutCountry = linearLayout;
        this.layoutDot = linearLayout2;
        this.layoutGender = linearLayout3;
        this.titleCountry = textView;
        this.titleGender = textView2;
        this.txtConfirm = textView3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogFeedListFilterBinding bind(@NonNull View view) {
        // i is reassigned before each of the nine lookups so the exception names the first missing
        // view; for example, if layoutDot is absent, i is R.id.layoutDot and the four lookups
        // after it are skipped.
        int i = R.id.countryViewPager;
        // Each lookup is cast to its declared type immediately; a view with the right ID but the
        // wrong class throws ClassCastException rather than the missing-view error.
        ViewPager viewPager = (ViewPager) view.findViewById(i);
        if (viewPager != null) {
            i = R.id.hotGender;
            FeedGenderLayout feedGenderLayout = (FeedGenderLayout) view.findViewById(i);
            if (feedGenderLayout != null) {
                i = R.id.ivClose;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    i = R.id.layoutCountry;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                    if (linearLayout != null) {
                        i = R.id.layoutDot;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                        if (linearLayout2 != null) {
                            i = R.id.layoutGender;
                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i);
                            if (linearLayout3 != null) {
                                i = R.id.titleCountry;
                                TextView textView = (TextView) view.findViewById(i);
                                if (textView != null) {
                                    i = R.id.titleGender;
                                    TextView textView2 = (TextView) view.findViewById(i);
                                    if (textView2 != null) {
                                        i = R.id.txtConfirm;
                                        TextView textView3 = (TextView) view.findViewById(i);
                                        if (textView3 != null) {
                                            // The root is cast to FrameLayout only after every
                                            // child lookup has succeeded.
                                            return new DialogFeedListFilterBinding((FrameLayout) view, viewPager, feedGenderLayout, imageView, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFeedListFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFeedListFilterBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so viewGroup only supplies layout params; the view is added to
        // viewGroup only when z is true, which then requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_feed_list_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
