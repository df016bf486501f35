package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The multi-guest chat state of a live room: who is linked (on mic), whether applying to link is
 * open, whether the user is muted, and the latest display item of each seat (by its sequence).
 * Every change counts a new version, which the holders compare when they update.
 */
public class LiveChatManager extends BaseLiveHolder {

    private final Set<Integer> linkedUids = new LinkedHashSet<>();
    private final Map<Long, DisplayItem> userModels = new HashMap<>();
    private boolean applyEnabled;
    private boolean muted;
    private int version;

    public LiveChatManager(BaseDialogView manager) {
        super(manager);
    }

    public void onUserLinked(int uid) {
        linkedUids.add(uid);
        version++;
    }

    public void onUserRemoved(int uid) {
        linkedUids.remove(uid);
        version++;
    }

    public Set<Integer> getLinkedUids() {
        return new LinkedHashSet<>(linkedUids);
    }

    public void setApplyEnabled(boolean applyEnabled) {
        this.applyEnabled = applyEnabled;
    }

    public boolean isApplyEnabled() {
        return applyEnabled;
    }

    public void setMute(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void updateUserModel(DisplayItem item) {
        if (item != null) {
            userModels.put(item.getSequence(), item);
            version++;
        }
    }

    public DisplayItem getUserModel(long sequence) {
        return userModels.get(sequence);
    }

    /**
     * Counts a change, so the holders redraw.
     */
    public void refresh() {
        version++;
    }

    public int getVersion() {
        return version;
    }
}
