package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;

import java.util.List;

/**
 * Reply to a profile update: the code, the avatars the server kept (null when it echoed none)
 * and the location it resolved for the user.
 */
public class AvatarUploadResponse extends ResponseBaseModel {
    public List<ProfileInfoOuterClass.UserAvatarInfo> avatars;
    private String locationInfo;

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }
}
