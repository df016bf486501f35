package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The guests on a multi-guest room's seats (message 2049), with the time the seat list was taken
 * and the request it answers.
 */
public class MultiListResponse extends ResponseBaseModel {
    private List<MultiliveUserOuterClass.MultiliveUser> users = new ArrayList<>();
    private long time;
    private MultiLiveListRequest request;

    public List<MultiliveUserOuterClass.MultiliveUser> getUsers() {
        return users;
    }

    public void setUsers(List<MultiliveUserOuterClass.MultiliveUser> users) {
        this.users = users == null ? new ArrayList<>() : users;
    }

    /**
     * The server time of the seat list; a list older than the one shown is ignored.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void attachRequest(MultiLiveListRequest request) {
        this.request = request;
    }

    /**
     * The request this list answers.
     */
    public MultiLiveListRequest getPageInfo() {
        return request;
    }

    @Override
    public String toString() {
        return "MultiListResponse{code=" + code + ", time=" + time + ", users=" + users.size() + "}";
    }
}
