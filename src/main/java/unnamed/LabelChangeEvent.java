package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * The label (language, nearby) chosen in a live list changed.
 */
public class LabelChangeEvent {
    private final LanguageLabelModel.LabelType type;

    public LabelChangeEvent(LanguageLabelModel.LabelType type) {
        this.type = type;
    }

    public LanguageLabelModel.LabelType getType() {
        return type;
    }
}
