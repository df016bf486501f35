/*
 * Builds a ViewPager in code, with no layout file, and fills it with a list of address strings
 * chosen in onCreateView. getSource decides which Bundle is read, and onCreateView turns it into
 * the list and the start page. ImagePagerAdapter then makes one SimpleDraweeView per page,
 * resolving each string through toUri.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through: a profile's photos, a post's pictures or one picture
 * being picked. The pictures come from the fragment's arguments or else from its activity's
 * extras: "imageUrls" with the "position" to start at, or a single "imageUrl" (a web address or a
 * file path). A tap closes the screen.
 */
public class ProfileImagePreviewFragment extends BaseUpFragment {

    /**
     * Static holder for the factories, reached as
     * ProfileImagePreviewFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();

    private static final String KEY_IMAGE_URLS = "imageUrls";
    private static final String KEY_IMAGE_URL = "imageUrl";
    private static final String KEY_POSITION = "position";

    public static final class Companion {
        private Companion() {
        }

        /**
         * With no arguments set, the fragment reads its host activity's intent extras instead.
         */
        public ProfileImagePreviewFragment newInstance() {
            return new ProfileImagePreviewFragment();
        }

        /**
         * The list goes under "imageUrls" and the start page under "position", the same keys
         * onCreateView reads.
         */
        public ProfileImagePreviewFragment newInstance(ArrayList<String> imageUrls, int position) {
            ProfileImagePreviewFragment fragment = new ProfileImagePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(KEY_IMAGE_URLS, imageUrls);
            bundle.putInt(KEY_POSITION, position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Arguments win over the activity's extras, even when the arguments lack the image keys; the
     * empty Bundle at the end lets callers read keys without null checks.
     */
    private Bundle getSource() {
        if (getArguments() != null) {
            return getArguments();
        }
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            return getActivity().getIntent().getExtras();
        }
        return new Bundle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle source = getSource();
        List<String> urls = new ArrayList<>();
        // A list, even an empty one, takes priority over a single "imageUrl"; a blank single
        // address adds nothing, leaving a pager with no pages.
        if (source.getStringArrayList(KEY_IMAGE_URLS) != null) {
            urls.addAll(source.getStringArrayList(KEY_IMAGE_URLS));
        } else if (!TextUtils.isEmpty(source.getString(KEY_IMAGE_URL))) {
            urls.add(source.getString(KEY_IMAGE_URL));
        }
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setAdapter(new ImagePagerAdapter(urls));
        int position = source.getInt(KEY_POSITION, 0);
        // An out-of-range start, e.g. 4 with three pictures, is ignored and the pager opens on the
        // first picture.
        if (position >= 0 && position < urls.size()) {
            pager.setCurrentItem(position);
        }
        return pager;
    }

    private static Uri toUri(String url) {
        // A leading slash marks an absolute file path and becomes a file Uri; anything else is
        // parsed as an address, and null is parsed as an empty string instead.
        if (url != null && url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        return Uri.parse(url == null ? "" : url);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final List<String> urls;

        ImagePagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SimpleDraweeView image = new SimpleDraweeView(container.getContext());
            image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            image.setImageURI(toUri(urls.get(position)));
            image.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The fragment may already be detached when a tap arrives, so the activity is
                // checked before finishing it.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each page owns its view, so removing it from the pager is all the cleanup; nothing
            // is kept for reuse.
            container.removeView((View) object);
        }
    }
}
