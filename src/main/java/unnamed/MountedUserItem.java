package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.proto.MallMountInfo;

/**
 * An audience-list row for a user who entered on a mount; it also shows the mount.
 */
public class MountedUserItem extends UserItem {
    private MallMountInfo.MountInfo mountInfo;

    public MountedUserItem(Constant.UserInfo user) {
        super(user);
    }

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }
}
