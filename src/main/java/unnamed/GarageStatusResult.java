package unnamed;

import com.ixdevex.uplive.proto.MallMountInfo;

/**
 * The answer to equipping or removing a mount, with the mount it was about.
 */
public class GarageStatusResult extends MountGarageStatusResult {
    private MallMountInfo.MountInfo mountInfo;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }
}
