package unnamed;

/**
 * Carries a loaded party list to the live list screens.
 */
public class PartyListEvent {
    private final LiveHomeResponse response;

    public PartyListEvent(LiveHomeResponse response) {
        this.response = response;
    }

    public LiveHomeResponse getResponse() {
        return response;
    }
}
