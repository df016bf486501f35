package unnamed;

import android.view.View;

/**
 * One seat of a voice room: like a video seat, showing the guest's avatar and name.
 */
public class VoiceSeatHolder extends SeatItemHolder {

    public VoiceSeatHolder(BaseDialogView manager, View itemView, MicInfo micInfo) {
        super(manager, itemView, micInfo);
    }
}
