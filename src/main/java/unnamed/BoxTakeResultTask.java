/*
 * Builds the chat text for a box-take result and posts BoxTakeUpdateTask through
 * BaseLiveDC.getHostContext9, which then pushes the rewritten message to the room's chat handler.
 */
package unnamed;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.AnniversaryTakeResult;

public class BoxTakeResultTask implements Runnable {

    public final BaseLiveDC room;
    public final AnniversaryTakeResult result;
    public final ChatMessageModel message;

    public BoxTakeResultTask(BaseLiveDC room, AnniversaryTakeResult result, ChatMessageModel liveMessageModel) {
        this.room = room;
        this.result = result;
        this.message = liveMessageModel;
    }

    @Override
    public void run() {
        // A missing gift id or gift type falls back to 0, so building the name key never unboxes
        // null.
        long giftId = result.getGiftId() != null ? result.getGiftId() : 0;
        int giftType = result.getGiftType() != null ? result.getGiftType() : 0;
        String name = BaseLiveDC.buildPrefKeyStatic(room, giftType, giftId);
        String msg = BaseLiveDC.getHostContext7(room).getString(R.string.box_take_message);
        // The format string receives the gift name first and then the count.
        message.setContent(StringFormatUtils.format(msg, name, result.getNum()));
        Logger2.log("handleBoxTakeMessage parse result  name " + name + " num " + result.getNum());
        message.setCategory(1);
        BaseLiveDC.getHostContext9(room).post(new BoxTakeUpdateTask(this));
    }

}
