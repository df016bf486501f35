package unnamed;

import androidx.collection.LongSparseArray;

/**
 * The gifts loaded for the game screen, by gift id, so that a gift message from the game room can
 * show the gift's name. Filled whenever the game's gift panel gets its gift list.
 */
public final class GiftCache {

    public static final LongSparseArray<GiftModel> gifts = new LongSparseArray<>();

    private GiftCache() {
    }

    /**
     * Adds or replaces the given gifts.
     */
    public static synchronized void putAll(LongSparseArray<GiftModel> map) {
        if (map == null) {
            return;
        }
        for (int i = 0; i < map.size(); i++) {
            gifts.put(map.keyAt(i), map.valueAt(i));
        }
    }
}
