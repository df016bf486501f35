package unnamed;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the presence session's auth data for the chat-room server: AES-128 (ECB, PKCS5
 * padding) with the MD5 of the session key as the cipher key.
 */
public class CryptoHelper {

    private static final CryptoHelper INSTANCE = new CryptoHelper();

    public static CryptoHelper getInstance() {
        return INSTANCE;
    }

    public byte[] encrypt(byte[] key, byte[] data) throws Exception {
        byte[] aesKey = MessageDigest.getInstance("MD5").digest(key);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        return cipher.doFinal(data);
    }
}
