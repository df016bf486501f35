package unnamed;

import android.view.View;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.model.LiveMultiModel;

/**
 * One seat of a multi-guest room. LiveMultiHolder creates a seat per guest and sets it on the
 * guest's LiveMultiModel, which tells it when the seat's data changes.
 */
public interface LiveMultiSeatListener {

    /**
     * The seat's root view, as laid out in the seat grid.
     */
    View getView();

    /**
     * The view that shows the guest, used to size the gift animations.
     */
    View getSeatView();

    void setModel(LiveMultiModel model);

    /**
     * The seat's position reported by the stream, or null when there is none.
     */
    MicInfo getMicInfo();

    void showExpression(ConnectorUser.ExpressionMsg message);

    void onSeatRefresh();

    void onSeatChanged();

    void onControlPopEnableChanged(boolean enable);

    void onSeatRelease();
}
