package unnamed;

import com.ixdevex.uplive.live.model.RoomInfoModel;

/**
 * Posted when the viewer has entered a room. participant is the room's anchor; it is the
 * current user when the user watches their own room.
 */
public class ParticipantEvent {
    public final Participant participant;

    public ParticipantEvent(RoomInfoModel room) {
        this.participant = new Participant(room != null ? room.getUid() : 0L);
    }

    /**
     * A user taking part in the room.
     */
    public static class Participant {
        private final long uid;

        public Participant(long uid) {
            this.uid = uid;
        }

        public long getUid() {
            return uid;
        }

        public boolean isSelf() {
            return uid == UserSession.getUserId();
        }
    }
}
