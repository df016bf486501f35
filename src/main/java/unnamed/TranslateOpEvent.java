package unnamed;

import com.ixdevex.uplive.proto.MallTranslateAction;

/**
 * Carries the data of a translation operation the server confirmed.
 */
public class TranslateOpEvent {
    private final MallTranslateAction.Request opData;

    public TranslateOpEvent(MallTranslateAction.Request opData) {
        this.opData = opData;
    }

    public MallTranslateAction.Request getOpData() {
        return opData;
    }
}
