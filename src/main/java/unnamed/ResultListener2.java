/*
 * Callbacks for a session's lifecycle: start, failure, completion and numeric status updates.
 */
package unnamed;

public interface ResultListener2 {

    public void onStart(PresenceSession sesion, MessageHolder session);

    public void onFailure(ChatroomInfo errorCode);

    public void onComplete(PresenceSession sesion, MessageHolder session);

    public void onStatus(int status);
}
