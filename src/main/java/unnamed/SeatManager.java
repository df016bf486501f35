package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;

/**
 * The seat layout of a voice room's seat grid (LiveMultiHolder): eight guest seats, four to a row
 * (the host shows in the room's top bar); and what the seats do when the viewer leaves or taps the
 * host.
 */
public class SeatManager {
    /**
     * Seats of a voice room: the host (index 0) and eight guests.
     */
    private static final int VOICE_SEATS = 9;

    /**
     * The layout config shared by the seat grids.
     */
    public static final LayoutConfig layoutConfig = new LayoutConfig();

    private final LiveMultiHolder holder;
    private View authorView;

    public SeatManager(LiveMultiHolder holder) {
        this.holder = holder;
    }

    /**
     * The seat layout config. It is fixed while the app runs, so the seat models built for it
     * never need dropping.
     */
    public static class LayoutConfig {

        public boolean needsReset() {
            return false;
        }
    }

    public int getEndDialogContent(boolean closeCamera) {
        return R.string.stopconference;
    }

    public int getEndDialogButton(boolean closeCamera) {
        return R.string.confirm;
    }

    /**
     * The end flag sent with 7020 when neither the camera nor the mic is being closed.
     */
    public int getEndFlag() {
        return 0;
    }

    /**
     * Turns the viewer's own video off in the room.
     */
    public void closeCamera() {
        if (holder.roomInfo == null) {
            return;
        }
        holder.getManager().sendMessage(holder.getManager().obtainMessage(2061, RoomChangeMultiliveStatus.Request.newBuilder()
                .setRoomId(holder.roomInfo.getRoomId())
                .setUid(UserSession.getUserId())
                .setVideoFlag(2)
                .build()));
    }

    /**
     * The dimen of the grid's top margin.
     */
    public int getTopMarginRes() {
        return R.dimen.flmulti_margin_top;
    }

    /**
     * Centres the host's seat in the row.
     */
    public int getAuthorLeft(int width) {
        return Math.max(0, (holder.getSeatSize() - width) / 2);
    }

    public int getAuthorTop(int height) {
        return 0;
    }

    /**
     * The eight guest seats fill the grid's half-side height, two rows of four.
     */
    public int getSeatTop(int index, int height) {
        return ((index - 1) / 4) * height;
    }

    /**
     * Only the guests take the grid's cells; the host shows in the room's top bar.
     */
    public boolean shouldAddSeat(int index) {
        return index > 0 && index < VOICE_SEATS;
    }

    /**
     * The host's seat view, inflated once.
     */
    public View getAuthorView() {
        if (authorView == null) {
            authorView = LayoutInflater.from(holder.getManager().getContext()).inflate(R.layout.multi_live_list_item_voice_ahthor, null);
        }
        return authorView;
    }

    /**
     * A viewer tapped the host's seat: it is selected and its user shown, as for other seated
     * users.
     */
    public void onAuthorClick(LiveMultiModel model) {
        holder.selectSeatUser(model.getUid());
        holder.getManager().sendMessage(holder.getManager().obtainMessage(2052, model));
    }

    /**
     * The seat index of the user, 0 (the host's) when not seated.
     */
    public int getSeatIndex(long uid) {
        return holder.findSeatIndexByUid((int) uid);
    }
}
