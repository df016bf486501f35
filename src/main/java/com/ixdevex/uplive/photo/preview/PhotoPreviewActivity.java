/*
 * Reads a Config from the launching intent, flattens its pictures into one list of address
 * strings, and pages through them in a ViewPager, one zoomable view per page. The urls list is
 * filled once in onCreate, before the adapter is attached. The adapter then reads it by position
 * to count and fill pages, and download reads it to save the page the pager is showing through the
 * system DownloadManager. The layout's select view and send button are hidden, so only back and
 * download respond.
 */
package com.ixdevex.uplive.photo.preview;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

/**
 * Shows pictures full screen (photo_preview), one page each, zoomable: a chat's pictures, opened
 * on the one tapped. The Config comes as "config" inside the "b" bundle: its models (or uris) are
 * the pictures, currentUri the first shown. The shown picture can be downloaded.
 */
public class PhotoPreviewActivity extends BaseUpActivity {

    /**
     * Filled only in onCreate before the adapter is set. Changing it afterwards would leave the
     * adapter's count stale unless notifyDataSetChanged is called.
     */
    private final List<String> urls = new ArrayList<>();
    private ViewPager pager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_preview);
        Bundle b = getIntent().getBundleExtra("b");
        // A missing bundle leaves config null, and the pager then shows no pages.
        Config config = b == null ? null : (Config) b.getParcelable("config");
        if (config != null) {
            // models wins over uris: a non-null but empty models list skips uris entirely. For
            // example, with models empty and uris holding a and b, neither adds anything, and only
            // currentUri can fill the list.
            if (config.getModels() != null) {
                for (PhotoModel model : config.getModels()) {
                    // A model without a url adds null, which still takes up a page.
                    urls.add(model.getUrl());
                }
            } else if (config.getUris() != null) {
                urls.addAll(config.getUris());
            }
            // The fallback to a one-page list of currentUri runs only when neither source supplied
            // any address.
            if (urls.isEmpty() && !TextUtils.isEmpty(config.getCurrentUri())) {
                urls.add(config.getCurrentUri());
            }
        }
        findViewById(R.id.rlSelectView).setVisibility(View.GONE);
        findViewById(R.id.btnSend).setVisibility(View.GONE);
        findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.llDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        pager = findViewById(R.id.vpPics);
        pager.setAdapter(new PicAdapter());
        // indexOf returns the first matching position, or -1 when currentUri is absent. Position 0
        // is where the pager already starts, so only positive values need setCurrentItem. For
        // example, urls a, b, c with currentUri b gives 1.
        int current = config == null ? -1 : urls.indexOf(config.getCurrentUri());
        if (current > 0) {
            pager.setCurrentItem(current);
        }
    }

    /**
     * Saves the shown picture into the pictures folder.
     */
    private void download() {
        if (urls.isEmpty()) {
            return;
        }
        // urls is non-empty here and the pager's position stays within its count, so the index is
        // in range.
        String url = urls.get(pager.getCurrentItem());
        // Only addresses starting with http reach DownloadManager; a local path or content address
        // returns without saving anything.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file goes into the shared Pictures folder, named after the last segment of the
            // address's path, and the notification remains once the download completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        } catch (Exception e) {
            // Any failure while building or queueing the request is logged, and the screen stays
            // as it was.
            Logger2.error(e);
        }
    }

    private class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, so the page view itself is
            // the object returned and later compared in isViewFromObject.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.photo_preview_item, container, false);
            // The layout's progress bar is hidden at once; nothing in this screen shows it again.
            page.findViewById(R.id.pbLoading).setVisibility(View.GONE);
            PhotoDraweeView pic = page.findViewById(R.id.sdPic);
            pic.setImageURI(urls.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the same view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}
