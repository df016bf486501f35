package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * Posted when the user's profile has been reloaded, with the new profile.
 */
public class ProfileUpdateEvent {
    private final ProfileModel data;

    public ProfileUpdateEvent(ProfileModel data) {
        this.data = data;
    }

    public ProfileModel getData() {
        return data;
    }
}
