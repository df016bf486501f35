package unnamed;

import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The live room's message and bottom-bar handler (LiveBottomHolder) under the name part of the
 * room controller reads it by; the room makes one and keeps it under both names.
 */
public class ChatMessageHandler extends LiveBottomHolder {

    /**
     * Whether the room's sound is on; the microphone of a guest seat follows it.
     */
    public static boolean soundEnabled = true;

    private final BaseLiveDC liveDc;
    private final BaseLiveHolder profileHolder;

    public ChatMessageHandler(BaseDialogView host, BaseLiveDC liveDc) {
        super(host, liveDc);
        this.liveDc = liveDc;
        profileHolder = new BaseLiveHolder(host, false) {
            @Override
            public void updateProfile(ProfileModel profile) {
                UserInfo user = new UserInfo();
                user.setUserName(profile.getUsername());
                user.setOfficialAuth(profile.getOfficialAuth());
                user.setGender(profile.getGender());
                user.setAvatar(profile.getAvatar());
                user.setGrade(profile.getGrade());
                user.setUid(profile.getUidLong());
                AppNavigator.startActivityWithParcelable(getManager().getContext(), ChatActivity.class, "KEY_USER_INFO", user);
            }
        };
    }

    /**
     * The holder a user's card hands the user to with its chat buttons (messages 1033 and 4150):
     * it opens the chat with that user.
     */
    public BaseLiveHolder getProfileHolder() {
        return profileHolder;
    }

    /**
     * The room's stream (the conference of the live), which takes the microphone volume; null
     * before the room's stream has been set up.
     */
    public ConferenceDc getLiveSource() {
        return liveDc == null ? null : liveDc.conferenceDc;
    }
}
