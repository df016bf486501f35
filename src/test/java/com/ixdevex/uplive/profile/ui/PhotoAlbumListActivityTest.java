/*
 * Drives the avatar pick from the profile editor through the album list and album grid, against a
 * local ApiServer whose dispatcher splits image uploads from every other request. The Media
 * provider, registered under the "media" authority, answers the album screens' picture queries
 * from its static rows, so a test fills rows before those screens start. uploadsTo points both the
 * upload host and the app's domain at the server, and close puts back the upload host saved when
 * the test instance was made. savedAvatar reads the recorded profile/set bodies to find the avatar
 * URL that was sent. The second test skips the album screens and expects the net error toast after
 * a refused save.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.PathReplies;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.testing.ApiServer;
import com.ixdevex.uplive.testing.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.EventBusHelper;
import unnamed.UserSession;

/**
 * In the profile editor the user taps the photos and chooses a photo: the album list
 * groups the device's pictures by folder, a tapped album opens its grid, and a tapped picture
 * closes the album screens and goes back to the editor, which uploads it and saves it as the
 * avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumListActivityTest {

    /** The device's pictures: path, folder, width, height. */
    public static class Media extends ContentProvider {
        /**
         * Each row is path, folder name, width, height, in that order; query reads the fields by
         * these positions, so the order must be kept.
         */
        public static Object[][] rows = {};

        @Override
        public boolean onCreate() {
            // Nothing to set up: the data lives in the static rows.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor gets exactly the columns the caller asked for, in the caller's order, so
            // the screen reads them by its own projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // A query with selection arguments is taken as a filter by folder: only the first
                // argument is compared, against the folder name in row[1], and the selection
                // string itself is ignored. With args {"Pets"} only cat.jpg and fish.jpg pass;
                // with no arguments every row is returned.
                if (args != null && !args[0].equals(row[1])) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    // Columns are matched by name; any column other than DATA, BUCKET_DISPLAY_NAME
                    // and WIDTH gets row[3], the height.
                    values[i] = column.equals(MediaStore.Images.Media.DATA) ? row[0]
                            : column.equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? row[1]
                            : column.equals(MediaStore.Images.Media.WIDTH) ? row[2] : row[3];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Only query carries data; the type and write methods return null or 0 and change nothing.
         */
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

    /**
     * Assigned in each test by OwnProfileTab.open; close expects it to be set.
     */
    private OwnProfileTab tab;

    @After
    public void close() {
        // Destroys the home screen and any profile page and editor that OwnProfileTab opened.
        tab.close();
        // Restores the upload host read when this test instance was created, since uploadsTo
        // replaced the static value with the local server's address.
        APIConfigs.uploadHost = uploadHost;
    }

    /**
     * Captured at construction, before any test body runs uploadsTo; JUnit makes a new instance
     * for each test method, so each test saves the value current at its start.
     */
    private final String uploadHost = APIConfigs.uploadHost;

    private static File picture(String name) throws Exception {
        // Files go in the app's files directory, so the paths given to the provider point at real,
        // readable images.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 JPEG at quality 90; the rows' width 40 and height 30 match it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static RecyclerView laidOut(android.app.Activity screen) {
        // A RecyclerView creates its child views during layout, so measure and layout are run by
        // hand at 480×800; without them getChildAt would find no rows.
        RecyclerView list = screen.findViewById(R.id.recyclerCommon);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Points the app and its uploads at this machine: an uploaded image is kept with the replies and
     * answered with its address, and every other request takes the replies.
     */
    private static void uploadsTo(ApiServer api, PathReplies replies) {
        String local = api.server.url("/").toString();
        APIConfigs.uploadHost = local.substring(0, local.length() - 1);
        // Uploads and API calls both go to this one server, so one dispatcher sees them all.
        APIConfigs.changeDomain(APIConfigs.uploadHost);
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Uploads are matched by exact path and never reach the replies' own routing, so
                // they are added to replies.requests by hand for replies.last("/upload/image") to
                // find.
                if ("/upload/image".equals(request.getRequestUrl().encodedPath())) {
                    replies.requests.add(request);
                    // The upload answer is JSON, not a protobuf, and its URL is the one the test
                    // later expects in the avatar save.
                    return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"http://img.test/fish.jpg\"}}");
                }
                return replies.dispatch(request);
            }
        });
    }

    /**
     * Scans the recorded requests in send order and returns the first avatar URL found in a
     * profile/set, or null while none has one; profile/set requests with no avatars are skipped.
     */
    private static String savedAvatar(PathReplies replies) {
        for (RecordedRequest request : replies.requests) {
            if ("/service/profile/set".equals(request.getRequestUrl().encodedPath())) {
                try {
                    // The body is cloned before reading, since reading an okio Buffer consumes it
                    // and idleUntil calls this again on every poll.
                    ProfileSet.Request set = ProfileSet.Request.parseFrom(request.getBody().clone().readByteArray());
                    if (set.getAvatarsCount() > 0) {
                        return set.getAvatars(0).getUrl();
                    }
                } catch (Exception e) {
                    // A body that isn't a valid ProfileSet request fails the test instead of being
                    // skipped.
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    @Test
    public void aPictureFromAnAlbumBecomesTheAvatar() throws Exception {
        // Four pictures in two folders, two each, interleaved so the album list has to group them
        // by folder and not by row order.
        File fish = picture("fish.jpg");
        Media.rows = new Object[][]{
                {picture("a.jpg").getPath(), "Trips", 40, 30},
                {picture("cat.jpg").getPath(), "Pets", 40, 30},
                {picture("b.jpg").getPath(), "Trips", 40, 30},
                {fish.getPath(), "Pets", 40, 30},
        };
        // Registers the provider under "media", the MediaStore authority, so the album screens'
        // queries reach Media.query.
        Robolectric.buildContentProvider(Media.class).create("media");
        try (ApiServer api = new ApiServer()) {
            // profile/get names user 1001 Mina; profile/set answers success with an empty
            // response.
            PathReplies replies = new PathReplies().on("/service/profile/get", ProfileGet.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(1001).setUsername("Mina").setCountryCode("US")).build())
                    .on("/service/profile/set", ProfileSet.Response.getDefaultInstance());
            // Done before the home screen opens, so its first calls already reach this server.
            uploadsTo(api, replies);
            tab = OwnProfileTab.open();
            // Waits for the name from profile/get, since openEditor waits for that same name on
            // the profile page.
            assertTrue(ApiServer.idleUntil(() -> "Mina".equals(UserSession.getUserName())));
            ActivityController<ProfileEditActivity> editor = tab.openEditor();

            Thread.sleep(600); // BaseViewHolder drops a click within 500 ms of the last one
            Taps.tap(editor.get().findViewById(R.id.photo_avatars));
            // Lets the action dialog opened by the tap show before it is read.
            ShadowLooper.idleMainLooper();
            Dialog actions = ShadowDialog.getLatestDialog();
            // Choose photo in the action dialog starts the album list, checked through the
            // editor's next started intent.
            Taps.tap(actions.findViewById(R.id.tv_choose_photo));
            Intent album = shadowOf(editor.get()).getNextStartedActivity();
            assertEquals(PhotoAlbumListActivity.class.getName(), album.getComponent().getClassName());

            ActivityController<PhotoAlbumListActivity> list = Robolectric.buildActivity(PhotoAlbumListActivity.class, album).setup();
            RecyclerView albums = list.get().findViewById(R.id.recyclerCommon);
            // The list fills after loading, so the count is polled until both albums, Trips and
            // Pets, are there.
            assertTrue(ApiServer.idleUntil(() -> albums.getAdapter().getItemCount() == 2));
            // Row 1 is asserted to be Pets with a count of 2, its two pictures.
            View pets = laidOut(list.get()).getChildAt(1);
            assertEquals("Pets", ((TextView) pets.findViewById(R.id.txtName)).getText().toString());
            assertEquals("2", ((TextView) pets.findViewById(R.id.txtCount)).getText().toString());
            Taps.tap(pets);
            ShadowLooper.idleMainLooper();
            Intent grid = shadowOf(list.get()).getNextStartedActivity();
            // The grid is opened with the tapped album as a Parcelable PhotoModel under "album".
            assertEquals("Pets", ((PhotoModel) grid.getParcelableExtra("album")).getAlbumName());

            ActivityController<PhotoAlbumGridActivity> gridScreen = Robolectric.buildActivity(PhotoAlbumGridActivity.class, grid).setup();
            RecyclerView photos = gridScreen.get().findViewById(R.id.recyclerCommon);
            // Two items: only the Pets pictures, not all four.
            assertTrue(ApiServer.idleUntil(() -> photos.getAdapter().getItemCount() == 2));
            Taps.tap(laidOut(gridScreen.get()).getChildAt(1));
            // Picking a picture finishes both the grid and the list, which returns the user to the
            // editor.
            assertTrue(ApiServer.idleUntil(() -> gridScreen.get().isFinishing() && list.get().isFinishing()));

            assertTrue(ApiServer.idleUntil(() -> replies.last("/upload/image") != null));
            // The upload is a multipart body with a form field named module.
            assertTrue(replies.last("/upload/image").getBody().readUtf8().contains("name=\"module\""));
            // The start sends a profile/set of its own (the push token); the avatar's is the one with avatars.
            assertTrue(ApiServer.idleUntil(() -> savedAvatar(replies) != null));
            // The saved avatar is the URL the upload answered with, not the local file path.
            assertEquals("http://img.test/fish.jpg", savedAvatar(replies));
            // The album screens are destroyed here; tab.close only handles the home screen, the
            // profile page and the editor.
            gridScreen.destroy();
            list.destroy();
        }
    }

    @Test
    public void anAvatarTheServerRefusesToSaveSaysSo() throws Exception {
        File fish = picture("fish.jpg");
        try (ApiServer api = new ApiServer()) {
            PathReplies replies = new PathReplies().on("/service/profile/get", ProfileGet.Response.newBuilder()
                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(1001).setUsername("Mina").setCountryCode("US")).build())
                    .on("/service/profile/set", ResultResponse.Code.SC_SYSTEM_ERROR, null);
            uploadsTo(api, replies);
            tab = OwnProfileTab.open();
            assertTrue(ApiServer.idleUntil(() -> "Mina".equals(UserSession.getUserName())));
            ActivityController<ProfileEditActivity> editor = tab.openEditor();

            // Skips the album screens: the editor gets the picture's file Uri through the event
            // bus and starts the upload and save from there.
            EventBusHelper.post(Uri.fromFile(fish));
            // Waits until a profile/set with an avatar was actually sent, so the toast checked
            // next follows that refused save.
            assertTrue(ApiServer.idleUntil(() -> savedAvatar(replies) != null));
            String netError = editor.get().getString(R.string.net_error);
            assertTrue(ApiServer.idleUntil(() -> netError.equals(ShadowToast.getTextOfLatestToast())));
        }
    }
}
