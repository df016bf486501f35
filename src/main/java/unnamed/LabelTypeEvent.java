package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * Asks the live-list pages to show the page of the given label type.
 */
public class LabelTypeEvent {
    private final LanguageLabelModel.LabelType type;

    public LabelTypeEvent(LanguageLabelModel.LabelType type) {
        this.type = type;
    }

    public LanguageLabelModel.LabelType getType() {
        return type;
    }
}
