/*
 * Holds the state of one chat room presence login: the user's id, type and level, session token
 * and key, an auth payload, mode, flags and room id. getEncryptedCkm builds a Ckm protobuf from
 * the room id and uid, passes the auth payload bytes and the Ckm bytes to CryptoHelper's encrypt,
 * and caches the result. setRoomId, setUid and setAuthPayload clear that cache, so the next call
 * rebuilds it. Set those three values before asking for the encrypted bytes.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.PresenceAuth;
import com.ixdevex.ppnio.UserType;
import com.google.protobuf.ByteString;

public class PresenceSession {
    private int flags;

    private long uid;
    private UserType userType;
    private int level;
    private String sessionToken;
    private String sessionKey;
    private ByteString authPayload;
    /**
     * Cache for getEncryptedCkm; null means it is built on the next call.
     */
    private byte[] encryptedCkm;
    private int mode;
    private long roomId;

    public int getFlags() {
        return flags;
    }

    // Built once from the auth payload and the room/user ids, then cached
    public byte[] getEncryptedCkm(long field1) {
        try {
            // With no auth payload set, getAuthPayload() is null, so toByteArray throws inside the
            // try and nothing is cached.
            if (encryptedCkm == null) {
                PresenceAuth.Ckm ckm = PresenceAuth.Ckm.newBuilder()
                        .setRoomId(getRoomId())
                        .setUId(getUid()).build();
                Logger2.verbose("getCkm1 m1 = " + getAuthPayload().toByteArray());
                encryptedCkm = CryptoHelper.getInstance().encrypt(getAuthPayload().toByteArray(), ckm.toByteArray());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null after a failure. Once set, it is rebuilt only after the room id, uid or auth payload
        // changes.
        return encryptedCkm;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getLevel() {
        return level;
    }

    public ByteString getAuthPayload() {
        return authPayload;
    }

    public int getMode() {
        return mode;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUid() {
        return uid;
    }





    public UserType getUserType() {
        return userType;
    }

    /**
     * Flags, type, level, mode, token and key are not part of the Ckm, so their setters leave the
     * cache alone.
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setLevel(int authLvl) {
        this.level = authLvl;
    }

    public void setAuthPayload(ByteString authPayload) {
        this.authPayload = authPayload;
        this.encryptedCkm = null;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
        this.encryptedCkm = null;
    }

    public void setUid(long uid) {
        this.uid = uid;
        this.encryptedCkm = null;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }
}
