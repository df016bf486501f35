package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.model.LiveMultiModel;

/**
 * One seat of a multi-guest video room: the seat's view and the guest's model. The guest's avatar
 * and name show on the seat while it is taken.
 */
public class SeatItemHolder implements LiveMultiSeatListener {

    public final BaseDialogView manager;
    public final View itemView;
    public LiveMultiModel model;
    public MicInfo micInfo;
    /**
     * The guest's avatar and name on the seat.
     */
    public SimpleDraweeView avatarView;
    public TextView nameView;
    public boolean controlPopEnabled = true;

    public SeatItemHolder(BaseDialogView manager, View itemView, MicInfo micInfo) {
        this.manager = manager;
        this.itemView = itemView;
        this.micInfo = micInfo;
        this.avatarView = itemView.findViewById(R.id.sdAvater);
        this.nameView = itemView.findViewById(R.id.tvName);
    }

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public View getSeatView() {
        return avatarView != null ? avatarView : itemView;
    }

    @Override
    public void setModel(LiveMultiModel model) {
        this.model = model;
        onSeatRefresh();
    }

    @Override
    public MicInfo getMicInfo() {
        return micInfo;
    }

    @Override
    public void showExpression(ConnectorUser.ExpressionMsg message) {
    }

    /**
     * Shows the guest on the seat, or an empty seat.
     */
    @Override
    public void onSeatRefresh() {
        boolean taken = model != null && model.getUid() != 0;
        if (avatarView != null) {
            avatarView.setImageURI(taken && !TextUtils.isEmpty(model.getAvatar()) ? model.getAvatar() : null);
        }
        if (nameView != null) {
            nameView.setText(taken ? model.getUserName() : "");
        }
    }

    @Override
    public void onSeatChanged() {
        onSeatRefresh();
    }

    @Override
    public void onControlPopEnableChanged(boolean enable) {
        this.controlPopEnabled = enable;
    }

    @Override
    public void onSeatRelease() {
        model = null;
        onSeatRefresh();
    }
}
