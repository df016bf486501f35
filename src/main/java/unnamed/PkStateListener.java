package unnamed;

import com.ixdevex.uplive.chat.model.UserInfo;

/**
 * Hears how the live room's PK goes: it stopped, or the user on the other side changed.
 */
public interface PkStateListener {

    void onPkStopped();

    void onUserInfoChanged(UserInfo info);
}
