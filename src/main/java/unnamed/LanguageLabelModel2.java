package unnamed;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled group of lives in a live list, such as a language, "newest" or "nearby" section: the
 * label and the lives under it. The lives are read as models, items or live list models; they
 * are one list. rank holds the ranking entries of a "newest" section.
 */
public class LanguageLabelModel2 {
    private List<LiveListModel> models;
    private LanguageLabelModel label;
    private final List<Object> rank = new ArrayList<>();

    public LanguageLabelModel2() {
    }

    public LanguageLabelModel2(List<LiveListModel> models, LanguageLabelModel label) {
        this.models = models;
        this.label = label;
    }

    public LanguageLabelModel getLabel() {
        return label;
    }

    public void setLabelModel(LanguageLabelModel label) {
        this.label = label;
    }

    /**
     * The label that picks the section's sub list, the section's own label.
     */
    public LanguageLabelModel getSubType() {
        return label;
    }

    public List<LiveListModel> getModels() {
        return models;
    }

    public void setModels(List<LiveListModel> models) {
        this.models = models;
    }

    public List<LiveListModel> getItems() {
        return models;
    }

    public List<LiveListModel> getLiveListModels() {
        return models;
    }

    public void setLiveListModels(List<LiveListModel> liveListModels) {
        this.models = liveListModels;
    }

    public List<Object> getRank() {
        return rank;
    }
}
