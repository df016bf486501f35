package unnamed;

import android.util.SparseArray;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;

import java.util.Map;

/**
 * Result of the top-host suggestion call: the result code of the ranking request and the
 * suggested hosts, one recommend user model per top host keyed by uid, under key 0.
 */
public class HostSuggestResponse extends ResponseBaseModel {

    private SparseArray<Map<Long, RecommendUserModel>> hosts;

    public SparseArray<Map<Long, RecommendUserModel>> getHosts() {
        return hosts;
    }

    public void setHosts(SparseArray<Map<Long, RecommendUserModel>> hosts) {
        this.hosts = hosts;
    }

    @Override
    public String toString() {
        return "HostSuggestResponse{code=" + code + "}";
    }
}
