/*
 * Keeps one GroupInfo as the screen's state. The constructor reads it from the launching intent,
 * shows it and starts both loads. handleMessage then sends the view's requests to GroupEditEngine
 * and passes the engine's answers back into the view. Requests that wait on the server (the
 * switch, leaving, dismissing) show the loading dialog first, and each answer or failure case
 * dismisses it. The stored GroupInfo is replaced by a fetched group or a matching update event,
 * and is edited in place on a successful switch, so a failed switch can redraw the view from it.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the group settings screen (GroupEditView) for the group in the activity's
 * "KEY_GROUP_INFO" extra. It loads the group and its members when the screen opens and again when
 * the view asks (100 the members, 124 the group); the view's requests are 109 the message switch,
 * 113 inviting friends,
 * 114 leaving and 121 dismissing the group. GroupEditEngine answers: 101/102 the members, 125 the
 * group, 110/111 the switch, 116/115 leaving, 122/123 dismissing, 10000 a network failure.
 */
public class GroupEditController extends BaseDialogView {
    private final GroupEditView page;
    private final GroupEditEngine engine;
    /**
     * Null until the intent supplies one; while it is null, member loading and switch updates are
     * skipped.
     */
    private GroupInfo groupInfo;

    public GroupEditController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new GroupEditView(this, inflater, container);
        setMainDC(page);
        engine = new GroupEditEngine(this);
        if (getContext() != null && getContext().getIntent() != null) {
            groupInfo = getContext().getIntent().getParcelableExtra("KEY_GROUP_INFO");
        }
        // Without a gid nothing is fetched. Otherwise the view is first drawn from the intent's
        // copy, then redrawn when the fetched group arrives.
        if (groupInfo != null && groupInfo.getGid() != null) {
            page.updateGroup(groupInfo);
            loadUsers();
            engine.loadGroup(groupInfo.getGid());
        }
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * A group changed elsewhere (renamed, members, owner): the view takes it if it is this group.
     */
    public void updateGroupInfo(GroupInfoUpdateEvent event) {
        page.onGroupInfoUpdated(event);
        // The view gets every event, but the stored copy is replaced only when the ids match as
        // longs: an event for group 42 while 42 is shown replaces it, and an event for another
        // group leaves it alone.
        if (event.getGroupInfo() != null && groupInfo != null
                && event.getGroupInfo().getGidlongValue() == groupInfo.getGidlongValue()) {
            groupInfo = event.getGroupInfo();
        }
    }

    private void loadUsers() {
        if (groupInfo != null && groupInfo.getGid() != null) {
            engine.fetchGroupUsers(ImGroupUsers.Request.newBuilder().setGid(groupInfo.getGid()).build());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case GroupEditEngine.GUID_UPDATED:
                // Members are fetched again from the stored groupInfo's gid, not from anything in
                // the message.
                loadUsers();
                break;
            case 113:
                // The grid's add slot: friends are invited into this group.
                AppNavigator.startActivityWithParcelable(getContext(), GroupCreateActivity.class, "KEY_GROUP_INFO", groupInfo);
                break;
            case 124:
                // A request whose obj is not a Long id is dropped.
                if (msg.obj instanceof Long) {
                    engine.loadGroup((Long) msg.obj);
                }
                break;
            case 125:
                if (msg.obj instanceof GroupInfo) {
                    groupInfo = (GroupInfo) msg.obj;
                    page.updateGroup(groupInfo);
                }
                break;
            case GroupEditEngine.USERS_LOADED:
                page.setGroupUsers((GroupUsersReponse) msg.obj);
                break;
            case 109:
                showloading();
                engine.switchGroupOnoff((ImGroupOnoff.Request) msg.obj);
                break;
            case 110:
                dismissLoading();
                // Success needs both the right answer type and SC_SUCCESS; anything else,
                // including a null obj, goes on to the failure case below.
                if (msg.obj instanceof GroupSwitchResponse && ((GroupSwitchResponse) msg.obj).getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (groupInfo != null) {
                        // The new state is written into the stored group, so a later failed switch
                        // redraws with this value.
                        groupInfo.setMsgOnoff(((GroupSwitchResponse) msg.obj).getOnOff());
                        page.updateGroup(groupInfo);
                    }
                    break;
                }
                // A refused switch falls through to put it back.
            case 111:
                dismissLoading();
                showNetErrorToast();
                if (groupInfo != null) {
                    // Puts the switch back to the stored state.
                    page.updateGroup(groupInfo);
                }
                break;
            case 114:
                showloading();
                engine.quitGroup((ImGroupQuit.Request) msg.obj);
                break;
            case 121:
                showloading();
                engine.dismissGroup((ImGroupDismiss.Request) msg.obj);
                break;
            case GroupEditEngine.GROUP_PLACEHOLDER_116:
                dismissLoading();
                // A successful quit only ends the loading dialog here.
                if (!(msg.obj instanceof GroupQuitReponse) || ((GroupQuitReponse) msg.obj).getCode() != ResultResponse.Code.SC_SUCCESS) {
                    showNetErrorToast();
                }
                break;
            case GroupEditEngine.GROUP_PLACEHOLDER_122:
                dismissLoading();
                if (msg.obj instanceof ResponseBaseModel && ((ResponseBaseModel) msg.obj).getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // Only a successful dismiss closes the screen; on failure it stays open.
                    getContext().finish();
                } else {
                    showNetErrorToast();
                }
                break;
            case 115:
            case GroupEditEngine.GROUP_PLACEHOLDER_123:
            // Each of these failure answers only ends the loading dialog and shows the network
            // error.
            case 10000:
                dismissLoading();
                showNetErrorToast();
                break;
            default:
                break;
        }
    }
}
