package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.AddedProfileGet;

/**
 * Loads and saves a user's profile for a screen and reports each result to the screen's
 * controller as a message:
 * <ul>
 * <li>{@link #MSG_PROFILE} (10015) with the {@link ProfileModel} of the bound user;</li>
 * <li>{@link #MSG_ADDED_PROFILE} (10058) with the {@link AddedProfileGet.Response} (farm game
 * level), or null when it could not be loaded;</li>
 * <li>{@link #MSG_PROFILE_SAVED} (10046) when a {@link #setProfile} call was accepted, and
 * {@link #MSG_PROFILE_NOT_SAVED} (10048) when it was rejected or failed; arg1 carries the tag the
 * caller passed and obj the server's answer (null on a network failure).</li>
 * </ul>
 */
public class ProfileEngine extends BasePresenter2 {

    private static final int MSG_PROFILE = 10015;
    private static final int MSG_PROFILE_SAVED = 10046;
    private static final int MSG_PROFILE_NOT_SAVED = 10048;
    private static final int MSG_ADDED_PROFILE = 10058;

    private static final String TAG = "ProfileEngine";

    private final ProfileApi profileApi;
    private volatile long uid;

    public ProfileEngine(BaseController host) {
        super(host);
        this.profileApi = new UserRelationApi(host.context);
    }

    /**
     * Binds the engine to a user; with {@code loadNow} the profile is fetched at once.
     */
    public void init(long uid, boolean loadNow) {
        bindUser(uid);
        if (loadNow) {
            refresh();
        }
    }

    public void bindUser(long uid) {
        this.uid = uid;
    }

    /**
     * Forgets the user bound before the screen was paused (the session user may have changed);
     * profile results still in flight for that user are dropped. The screen binds the current
     * user again afterwards.
     */
    public void resume() {
        uid = 0;
    }

    /**
     * Fetches the bound user's profile and sends it as 10015. Nothing is sent for an unbound
     * engine (uid 0) or when the request fails.
     */
    public void refresh() {
        final long target = uid;
        if (target <= 0) {
            return;
        }
        ProfileGet.Request request = ProfileGet.Request.newBuilder().setVuid(target).build();
        profileApi.getProfile(request, profile -> {
            if (target == uid && profile != null && profile.getCode() == ResultResponse.Code.SC_SUCCESS) {
                post(MSG_PROFILE, 0, profile);
            }
        }, error -> Logger2.debug(TAG, "profile of " + target + " failed: " + error));
    }

    /**
     * Rebinds the engine to {@code uid} and loads that user's additional profile (10058).
     */
    public void updateUser(long uid) {
        bindUser(uid);
        queryProfile(uid);
    }

    /**
     * Loads the additional profile (farm game level) and sends it as 10058; the answer is null
     * when it could not be loaded.
     */
    public void queryProfile(long uid) {
        AddedProfileGet.Request request = AddedProfileGet.Request.newBuilder().setUid(uid).build();
        profileApi.getAddedProfile(request, response -> post(MSG_ADDED_PROFILE, 0, response), error -> {
            Logger2.debug(TAG, "added profile of " + uid + " failed: " + error);
            post(MSG_ADDED_PROFILE, 0, null);
        });
    }

    /**
     * Saves profile fields. An accepted request with settings also updates the locally stored
     * settings, so screens that re-read them see the new values. The answer is 10046 (accepted)
     * or 10048 (rejected or failed), with {@code tag} in arg1.
     */
    public void setProfile(final ProfileSet.Request request, final int tag) {
        profileApi.setProfile(request, response -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                if (!TextUtils.isEmpty(request.getSetting())) {
                    UserSession.setSettingStr(request.getSetting());
                }
                post(MSG_PROFILE_SAVED, tag, response);
            } else {
                post(MSG_PROFILE_NOT_SAVED, tag, response);
            }
        }, error -> {
            Logger2.debug(TAG, "setProfile tag " + tag + " failed: " + error);
            post(MSG_PROFILE_NOT_SAVED, tag, null);
        });
    }

    private void post(int what, int arg1, Object obj) {
        Message message = handler.obtainMessage(what, arg1, 0, obj);
        handler.sendMessage(message);
    }
}
