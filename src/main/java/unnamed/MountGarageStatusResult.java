package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountGarageStatus;

/**
 * The state of the user's mount garage: the code and, on success, the reply.
 */
public class MountGarageStatusResult extends ResponseBaseModel {
    private MallMountGarageStatus.Response garageStatus;

    public MallMountGarageStatus.Response getGarageStatus() {
        return garageStatus;
    }

    public void setGarageStatus(MallMountGarageStatus.Response garageStatus) {
        this.garageStatus = garageStatus;
    }
}
