package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * Posted when a live list label is picked, with the label's type.
 */
public class LanguageLabelEvent {
    private final LanguageLabelModel.LabelType type;

    public LanguageLabelEvent(LanguageLabelModel.LabelType type) {
        this.type = type;
    }

    public LanguageLabelModel.LabelType getType() {
        return type;
    }
}
