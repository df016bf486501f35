package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.testing.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 53: the album list groups the device's pictures by folder; a tapped album opens its grid,
 * and a tapped picture is handed back (as its file Uri) and closes the album screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumListActivityTest {

    /** The device's pictures: path, folder, width, height. */
    public static class Media extends ContentProvider {
        static final Object[][] ROWS = {
                {"/sdcard/DCIM/a.jpg", "Camera", 100, 80},
                {"/sdcard/Pictures/s.png", "Screenshots", 50, 90},
                {"/sdcard/DCIM/b.jpg", "Camera", 120, 60},
        };

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                if (args != null && !args[0].equals(row[1])) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    values[i] = column.equals(MediaStore.Images.Media.DATA) ? row[0]
                            : column.equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? row[1]
                            : column.equals(MediaStore.Images.Media.WIDTH) ? row[2] : row[3];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static class Picks {
        final List<Uri> uris = new ArrayList<>();

        @Subscribe
        public void onEvent(Uri uri) {
            uris.add(uri);
        }
    }

    @Test
    public void albumThenPictureIsPicked() throws Exception {
        FrescoSetup.init();
        Robolectric.buildContentProvider(Media.class).create("media");

        ActivityController<PhotoAlbumListActivity> list = Robolectric.buildActivity(PhotoAlbumListActivity.class).setup();
        RecyclerView albums = list.get().findViewById(R.id.recyclerCommon);
        assertTrue(ApiServer.idleUntil(() -> albums.getAdapter().getItemCount() == 2));
        albums.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        albums.layout(0, 0, 480, 800);
        View camera = albums.getChildAt(0);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.txtName)).getText().toString());
        assertEquals("2", ((TextView) camera.findViewById(R.id.txtCount)).getText().toString());

        camera.performClick();
        ShadowLooper.idleMainLooper();
        Intent grid = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(PhotoAlbumGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("Camera", ((PhotoModel) grid.getParcelableExtra("album")).getAlbumName());

        Picks picks = new Picks();
        EventBus.getDefault().register(picks);
        try {
            ActivityController<PhotoAlbumGridActivity> gridScreen = Robolectric.buildActivity(PhotoAlbumGridActivity.class, grid).setup();
            RecyclerView photos = gridScreen.get().findViewById(R.id.recyclerCommon);
            assertTrue(ApiServer.idleUntil(() -> photos.getAdapter().getItemCount() == 2));
            photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            photos.layout(0, 0, 480, 800);
            photos.getChildAt(1).performClick();
            assertTrue(ApiServer.idleUntil(() -> !picks.uris.isEmpty()));
            assertEquals(Uri.fromFile(new java.io.File("/sdcard/DCIM/b.jpg")), picks.uris.get(0));
            assertTrue(ApiServer.idleUntil(() -> gridScreen.get().isFinishing() && list.get().isFinishing()));
            gridScreen.destroy();
        } finally {
            EventBus.getDefault().unregister(picks);
            list.destroy();
        }
    }
}
