package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.RoomConf;

/**
 * The entry fee of a paid room that asks for a gift: the gift's name and price, with cancel
 * (leave), send (pay with the gift) and, when there are other rooms to swipe to, skip.
 */
public class GiftPayDialog {

    private final RoomConf.Gift gift;
    private final BaseDialogView manager;
    private final DialogInterface.OnClickListener onCancel;
    private final DialogInterface.OnClickListener onSend;
    private final boolean canSkip;
    private final DialogInterface.OnClickListener onSkip;

    public GiftPayDialog(RoomConf.Gift gift, BaseDialogView manager, DialogInterface.OnClickListener onCancel,
                         DialogInterface.OnClickListener onSend, boolean canSkip, DialogInterface.OnClickListener onSkip) {
        this.gift = gift;
        this.manager = manager;
        this.onCancel = onCancel;
        this.onSend = onSend;
        this.canSkip = canSkip;
        this.onSkip = onSkip;
    }

    /**
     * The dialog, not yet shown; it can only be left through one of its buttons.
     */
    public Dialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(manager.getContext())
                .setMessage(gift.getName() + " x1 (" + gift.getPrice() + ")")
                .setNegativeButton(R.string.cancel, onCancel)
                .setPositiveButton(R.string.ok, onSend)
                .setCancelable(false);
        if (canSkip) {
            builder.setNeutralButton(R.string.skip, onSkip);
        }
        return builder.create();
    }
}
