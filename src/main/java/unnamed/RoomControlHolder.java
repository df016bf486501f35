package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the host handed room control (admin rights) to viewers, by the labels the room sends;
 * a revoked right ("delRoomControl") or a room reset clears it.
 */
public class RoomControlHolder extends BaseLiveHolder {

    public static final String LABEL_ROOM_CONTROL = "roomControl";

    private final List<String> labels = new ArrayList<>();

    public RoomControlHolder(BaseDialogView host) {
        super(host);
    }

    public void onUserLabelsUpdate(List<String> userLabels) {
        labels.clear();
        if (userLabels != null) {
            labels.addAll(userLabels);
        }
    }

    public void onPermissionChanged(Object permissionResult) {
        labels.remove(LABEL_ROOM_CONTROL);
    }

    public boolean hasRoomControl() {
        return labels.contains(LABEL_ROOM_CONTROL);
    }

    public void reset() {
        labels.clear();
    }
}
