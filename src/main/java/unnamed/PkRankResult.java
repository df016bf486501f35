package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's PK rank history, as items for the history list.
 */
public class PkRankResult extends ResponseBaseModel {
    private List<PkRankItem> modelList = new ArrayList<>();

    public List<PkRankItem> getModelList() {
        return modelList;
    }

    public void setModelList(List<PkRankItem> modelList) {
        this.modelList = modelList;
    }
}
