package unnamed;

/**
 * Carries the data of a translation operation the server confirmed.
 */
public class TranslateOpEvent {
    private final String opData;

    public TranslateOpEvent(String opData) {
        this.opData = opData;
    }

    public String getOpData() {
        return opData;
    }
}
