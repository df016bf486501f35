package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.db.LiveNumberModel;

/**
 * What the gift panel (LiveGiftPublicHolder) tells its owner: the free gift, the tabs and
 * selection, taps on gifts and pack items, the chosen number and the gift to send; the owner also
 * answers whether a red packet gift may be sent now.
 */
public interface GiftHolderCallback {

    void onFreeGiftUpdate(GiftModel freeGift);

    void onFreeGiftReset(GiftModel freeGift);

    void onPackEmpty();

    void onLabelSelected(int position, GiftLabelModel label);

    void onPackItemClick(@NonNull BaseGiftItem packItem, int position);

    void onSelectChanged(boolean selected);

    boolean isRedpackAllowed(GiftModel model);

    void onDecorGiftClick(GiftModel model, int position);

    void onGiftItemClick(GiftModel model, int position);

    void onSendGift(GiftOrderMessage params);

    void onNumberChanged(LiveNumberModel number);

    void onGiftSelected(GiftModel model, int giftType, BaseGiftItem packItem);
}
