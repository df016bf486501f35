/*
 * Holds a list of GroupInfo in a public field that is set at construction.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;

import java.util.List;

public class GroupInfoHolder {
    public List<GroupInfo> groups;

    public GroupInfoHolder(List<GroupInfo> groups) {
        this.groups = groups;
    }


}
