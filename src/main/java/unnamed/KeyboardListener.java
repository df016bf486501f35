package unnamed;

import androidx.annotation.NonNull;

/**
 * Told by the gift panel when an item of its pack or of its gift list is tapped.
 */
public interface KeyboardListener {

    void onPackItemClick(@NonNull BaseGiftItem packItem, int position);

    void onGiftItemClick(GiftModel model, int position);
}
