package unnamed;

import android.content.Context;

/**
 * Posted when a profile or live room of a user is entered. type 1 comes from a live room, with
 * the context of that room, so other rooms of the same user can close.
 */
public class ProfileEnterEvent {
    private final long uid;
    private final int type;
    private final Context context;

    public ProfileEnterEvent(long uid) {
        this(uid, 0, null);
    }

    public ProfileEnterEvent(long uid, int type, Context context) {
        this.uid = uid;
        this.type = type;
        this.context = context;
    }

    public long getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public Context getContext() {
        return context;
    }
}
