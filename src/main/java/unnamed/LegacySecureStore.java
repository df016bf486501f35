/*
 * Static pass-through layer: each method forwards its arguments unchanged to the same-named method
 * of SecureStore and returns that method's result as is. It keeps no state of its own, so the
 * encryption, storage location and failure reporting are all whatever SecureStore does. The
 * boolean results are SecureStore's success answers, passed through unchanged.
 */
package unnamed;

import android.content.Context;

/** @deprecated */
@Deprecated
public abstract class LegacySecureStore {
    /** @deprecated */
    @Deprecated
    public static boolean saveEncryptedPair(
            Context context, String name, String key, String value) {
        return SecureStore.saveEncryptedPair(context, name, key, value);
    }

    /** @deprecated */
    @Deprecated
    public static boolean clearEncryptedEntry(Context context, String name, String key) {
        return SecureStore.clearEncryptedEntry(context, name, key);
    }

    /** @deprecated */
    @Deprecated
    public static byte[] loadEncryptedBytes(Context context, String key) {
        return SecureStore.loadEncryptedBytes(context, key);
    }

    /** @deprecated */
    @Deprecated
    public static String loadEncryptedString(Context context, String key) {
        return SecureStore.loadEncryptedString(context, key);
    }

    /** @deprecated */
    @Deprecated
    public static byte[] loadRawBytes(Context context, String key) {
        return SecureStore.loadRawBytes(context, key);
    }

    /** @deprecated */
    @Deprecated
    public static String loadRawString(Context context, String key) {
        return SecureStore.loadRawString(context, key);
    }
}
