/*
 * Plain data holder pairing a list of RankCloakingUserModel users with a ResultResponse code and
 * an int count. The fields are public and also reachable through getters and setters, with no
 * checks between them.
 */
package unnamed;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class RankUserList {


    public List<RankCloakingUserModel> users;
    public ResultResponse.Code code;
    public int count;

    public List<RankCloakingUserModel> getUsers() {
        return users;
    }

    public ResultResponse.Code getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public void setUsers(List<RankCloakingUserModel> users) {
        this.users = users;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
