/*
 * Shows the treasure box's blessing card image when showBlessCard is called, and hides it from its
 * close button or when updateMultiLiveFlag finds the room in multi-live mode. initViews must run
 * first: until it binds the card layout, binding stays null and both showing and hiding do
 * nothing. The box can be replaced through setTreasureBox, and a card shows only while the box has
 * a non-empty image.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.ixdevex.uplive.databinding.BlessCardBinding;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;

/**
 * The blessing card of the room's treasure box: its image, shown when a blessing message arrives
 * and closed with its close button. It is not shown in multi-guest rooms.
 */
public class BlessCardView extends BaseLiveHolder {

    private RoomNormalInfoGet.TreasureBox treasureBox;
    private BlessCardBinding binding;
    private boolean multiLiveRoom;

    public BlessCardView(BaseDialogView manager, RoomNormalInfoGet.TreasureBox treasureBox) {
        super(manager);
        this.treasureBox = treasureBox;
    }

    @Override
    public void initViews(View rootView) {
        View card = rootView.findViewById(com.aig.domino.R.id.clCardContent);
        if (card != null) {
            // Binds the parent of clCardContent rather than the root view, so the binding covers
            // the whole card layout, close button included.
            binding = BlessCardBinding.bind((View) card.getParent());
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideCard();
                }
            });
        }
    }

    public void setTreasureBox(RoomNormalInfoGet.TreasureBox treasureBox) {
        this.treasureBox = treasureBox;
    }

    public void updateMultiLiveFlag(RoomStateEvent roomStateEvent) {
        // The event's contents are not read; the mode comes from isMultiLiveMode, and the flag
        // blocks later showBlessCard calls until a call finds the mode off again.
        multiLiveRoom = isMultiLiveMode();
        if (multiLiveRoom) {
            hideCard();
        }
    }

    public void showBlessCard(ChatMessageModel message) {
        // Each guard returns without touching any view; the message itself is never read.
        if (binding == null || multiLiveRoom || treasureBox == null || TextUtils.isEmpty(treasureBox.getBlessingCardImg())) {
            return;
        }
        binding.sdCard.setImageURI(treasureBox.getBlessingCardImg());
        // hideCard only sets clCardContent gone, so ivNew keeps the visibility set here.
        binding.ivNew.setVisibility(View.VISIBLE);
        binding.clCardContent.setVisibility(View.VISIBLE);
    }

    private void hideCard() {
        if (binding != null) {
            binding.clCardContent.setVisibility(View.GONE);
        }
    }
}
