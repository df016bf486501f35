package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's PK history and season ranking (message 4058). Season status 0 is a running season,
 * 1 a season being restarted; items of type 10 carry the anchor's own rank.
 */
public class PkHistoryResponse extends ResponseBaseModel {
    private int seasonStatus;
    private List<PkRankItem> modelList = new ArrayList<>();

    public int getSeasonStatus() {
        return seasonStatus;
    }

    public void setSeasonStatus(int seasonStatus) {
        this.seasonStatus = seasonStatus;
    }

    public List<PkRankItem> getModelList() {
        return modelList;
    }

    public void setModelList(List<PkRankItem> modelList) {
        this.modelList = modelList == null ? new ArrayList<>() : modelList;
    }
}
