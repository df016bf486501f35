package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.GiftCacheModelDao;
import com.ixdevex.uplive.model.db.GiftCacheModel;

/**
 * Keeps raw list responses (gift lists, gold gifts, the hot list) in the GiftCacheModel table: one
 * row per scene id, holding the Base64 protobuf bytes, the country code, the save time and the
 * signed-in uid. Nothing is read or written while no user database is open.
 */
public final class GiftCacheStore {

    public static final GiftCacheStore INSTANCE = new GiftCacheStore();

    private GiftCacheStore() {
    }

    /**
     * Replaces the scene's row with the response, stamped with the current time and uid.
     */
    public void save(MessageLite response, long scene, Context context, String countryCode) {
        GiftCacheModelDao dao = getDao(context);
        if (dao == null || response == null) {
            return;
        }
        dao.insertOrReplace(new GiftCacheModel(scene, ByteStringCodec.INSTANCE.encode(response.toByteString()),
                countryCode, System.currentTimeMillis(), UserSession.getUserId()));
    }

    /**
     * The scene's row when it was saved for the given country code, else null.
     */
    public GiftCacheModel load(long scene, Context context, String countryCode) {
        GiftCacheModelDao dao = getDao(context);
        if (dao == null) {
            return null;
        }
        GiftCacheModel model = dao.load(scene);
        if (model == null || !String.valueOf(countryCode).equals(String.valueOf(model.getCountryCode()))) {
            return null;
        }
        return model;
    }

    private GiftCacheModelDao getDao(Context context) {
        DaoSession session = DatabaseManager.getInstance(context).getDaoSession();
        return session == null ? null : session.getGiftCacheModelDao();
    }
}
