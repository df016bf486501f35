package unnamed;

import com.ixdevex.uplive.main.upload.ClientReporter;

/**
 * The gift panel's reports to the client event log: a gift that was shown to the user in a live
 * room, recorded with its id.
 */
public final class ClientReporterHolder {

    public static final ClientReporterHolder INSTANCE = new ClientReporterHolder();

    private ClientReporterHolder() {
    }

    public void reportGiftShown(GiftModel giftModel) {
        if (giftModel == null) {
            return;
        }
        ClientReporter.INSTANCE.recordEventWithValue("action_gift_show", "gift_id", String.valueOf(giftModel.getId()));
    }
}
