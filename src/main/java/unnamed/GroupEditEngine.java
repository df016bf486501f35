/*
 * Runs group-management requests against remote APIs, copies successful results into the local
 * GroupInfo table and reports each outcome as a numeric message code and event-bus events. Each
 * remote method passes a request with a success callback; that callback checks the response code,
 * queues a local update on TaskExecutor where needed, and sends a result code through the
 * presenter's message methods. Transport errors go to defaultErrorListener instead. The local
 * helpers share one pattern: load the row by gid, change one field, write it back, and usually
 * post a GroupInfoUpdateEvent so screens refresh. The DAO is fetched once in the constructor and
 * shared by all helpers except saveGroupInfo.
 */
package unnamed;

import android.text.TextUtils;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupQuitEvent;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.gd.GroupInfoDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

//在这里实现联网数据请求，和操作本地数据库的方法
public class GroupEditEngine extends BasePresenter2 {
    /**
     * Codes count up by one from 100, so USERS_LOADED is 101, GROUP_MODIFY_FAILED is 105 and
     * GROUP_PLACEHOLDER_125 is 125. Literals used below equal the constant with the same value;
     * for example 104 is GROUP_MODIFY_SUCCESS_ALT and 119 is GROUP_PLACEHOLDER_119. Inserting a
     * constant in the middle would shift every later value.
     */
    public static final int GUID_UPDATED = 100;
    public static final int USERS_LOADED = GUID_UPDATED + 1;
    public static final int USERS_FAILED = USERS_LOADED + 1;
    public static final int GROUP_MODIFY_FAILED_ALT = USERS_FAILED + 1;
    public static final int GROUP_MODIFY_SUCCESS_ALT = GROUP_MODIFY_FAILED_ALT + 1;
    public static final int GROUP_MODIFY_FAILED = GROUP_MODIFY_SUCCESS_ALT + 1;
    public static final int GROUP_PLACEHOLDER_106 = GROUP_MODIFY_FAILED + 1;
    public static final int GROUP_PLACEHOLDER_107 = GROUP_PLACEHOLDER_106 + 1;
    public static final int GROUP_PLACEHOLDER_108 = GROUP_PLACEHOLDER_107 + 1;
    public static final int GROUP_PLACEHOLDER_109 = GROUP_PLACEHOLDER_108 + 1;
    public static final int GROUP_PLACEHOLDER_110 = GROUP_PLACEHOLDER_109 + 1;
    public static final int GROUP_PLACEHOLDER_111 = GROUP_PLACEHOLDER_110 + 1;
    public static final int GROUP_PLACEHOLDER_112 = GROUP_PLACEHOLDER_111 + 1;
    public static final int GROUP_PLACEHOLDER_113 = GROUP_PLACEHOLDER_112 + 1;
    public static final int GROUP_PLACEHOLDER_114 = GROUP_PLACEHOLDER_113 + 1;
    public static final int GROUP_PLACEHOLDER_115 = GROUP_PLACEHOLDER_114 + 1;
    public static final int GROUP_PLACEHOLDER_116 = GROUP_PLACEHOLDER_115 + 1;
    public static final int GROUP_PLACEHOLDER_117 = GROUP_PLACEHOLDER_116 + 1;
    public static final int GROUP_PLACEHOLDER_118 = GROUP_PLACEHOLDER_117 + 1;
    public static final int GROUP_PLACEHOLDER_119 = GROUP_PLACEHOLDER_118 + 1;
    public static final int GROUP_PLACEHOLDER_120 = GROUP_PLACEHOLDER_119 + 1;
    public static final int GROUP_PLACEHOLDER_121 = GROUP_PLACEHOLDER_120 + 1;
    public static final int GROUP_PLACEHOLDER_122 = GROUP_PLACEHOLDER_121 + 1;
    public static final int GROUP_PLACEHOLDER_123 = GROUP_PLACEHOLDER_122 + 1;
    public static final int GROUP_PLACEHOLDER_124 = GROUP_PLACEHOLDER_123 + 1;
    public static final int GROUP_PLACEHOLDER_125 = GROUP_PLACEHOLDER_124 + 1;

    /**
     * Passed to every remote call in this class except loadGroup, which passes null. It ignores
     * the error object and only sends the empty code 10000, so the receiver can't tell which
     * operation failed.
     */
    public ApiCallback.ErrorCallback defaultErrorListener = new ApiCallback.ErrorCallback() {
        @Override
        public void onError(Object error) {
            observableHelper.sendEmptyMessage(10000);
        }
    };
    /**
     * Fetched once in the constructor. The queued helpers null-check it before use, while
     * markGroupQuit and deleteGroupLocal use it directly.
     */
    public GroupInfoDao groupInfoDao;

    /**
     * groupApi serves every group operation except loadGroup, which alone goes through imApi.
     */
    private GroupApi groupApi;
    private GroupInfoApi imApi;

    /**
     * Both API clients and the DAO are built from the view's context, so baseView must already
     * carry a context when this runs.
     */
    public GroupEditEngine(BaseDialogView baseView) {
        super(baseView);
        groupApi = new GroupApiImpl(baseView.getContext());
        groupInfoDao = DatabaseManager.getInstance(baseView.context).getDaoSession().getGroupInfoDao();
        imApi = new GroupInfoModel(baseView.getContext());
    }

    /**
     * 更新群组总人数
     */
    public void updateGroupTotal(final long gid, final int total) {
        // The load and write are queued on TaskExecutor. A gid with no stored row is skipped, and
        // in that case no event is posted.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (groupInfoDao != null) {
                    GroupInfo groupInfo = groupInfoDao.load(gid);
                    if (groupInfo != null) {
                        groupInfo.setTotal(total);
                        // The event carries the updated object, so listeners receive the new total
                        // without reloading it.
                        groupInfoDao.updateInTx(groupInfo);

                        GroupInfoUpdateEvent groupInfoUpdateEvent = new GroupInfoUpdateEvent(groupInfo);
                        EventBusUtils.post(groupInfoUpdateEvent);
                    }
                }
            }
        });
    }

    /**
     * 修改群名
     */
    public void updateGroupName(final String name, final long gid) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (groupInfoDao != null) {
                    GroupInfo groupInfo = groupInfoDao.load(gid);
                    if (groupInfo != null) {
                        // A null or empty name keeps the old name, but the row is still written
                        // and the event still posted.
                        if (!TextUtils.isEmpty(name)) {
                            groupInfo.setName(name);
                        }
                        groupInfoDao.updateInTx(groupInfo);
                        GroupInfoUpdateEvent groupInfoUpdateEvent = new GroupInfoUpdateEvent(groupInfo);
                        EventBusUtils.post(groupInfoUpdateEvent);
                    }
                }
            }
        });
    }

    /**
     * 修改消息开关
     */
    public void updateMsgOnoff(final int status, final long gid) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (groupInfoDao != null) {
                    GroupInfo groupInfo = groupInfoDao.load(gid);
                    if (groupInfo != null) {
                        // Unlike the other field helpers, this one posts no update event after the
                        // write.
                        groupInfo.setMsgOnoff(status);
                        groupInfoDao.updateInTx(groupInfo);
                    }
                }
            }
        });
    }

    /**
     * Inserts only when no row with this gid exists, so an existing row is never refreshed from
     * the new data. Any exception is logged and dropped.
     */
    public void saveGroupInfo(final GroupInfo groupInfo) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (groupInfo != null) {
                        // This DAO comes from AppDatabase rather than from the groupInfoDao field.
                        EntityDao groupInfoDao = AppDatabase.getDaoSession().getGroupInfoDao();
                        if (groupInfoDao.load(groupInfo.getGid()) == null) {
                            groupInfoDao.insert(groupInfo);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        });
    }

    /**
     * Wraps the single gid in a list to fit the batch API. Passing null as the error callback
     * means failures send no code.
     */
    public void loadGroup(long gid) {
        List<Long> list = new ArrayList<>();
        list.add(gid);
        imApi.loadGroupInfos(list, new ApiCallback.SuccessCallback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                // Only the first result is used; a null or empty list sends nothing. The save is
                // only queued, so code 125 is sent before the insert has run.
                if (groupInfos != null && groupInfos.size() > 0) {
                    saveGroupInfo(groupInfos.get(0));

                    sendMessage(125, groupInfos.get(0));
                }
            }
        }, null);
    }

    /**
     * 获取群成员
     */
    public void fetchGroupUsers(final ImGroupUsers.Request request) {
        groupApi.getGroupUsers(request, new ApiCallback.SuccessCallback<GroupUsersReponse>() {
            @Override
            public void onSuccess(GroupUsersReponse response) {
                if (null != response) {
                    // Attaching the request lets the receiver of USERS_LOADED (101) know which
                    // query the list answers.
                    response.setRequest(request);
                    sendMessage(USERS_LOADED, response);

                } else {
                    sendEmptyMessage(USERS_FAILED);
                }
            }
        }, defaultErrorListener);
    }

    public void applyToGroup(final ImGroupApply.Request request) {
        groupApi.applyGroup(request, new ApiCallback.SuccessCallback<GroupApplyReponse>() {
            @Override
            public void onSuccess(GroupApplyReponse response) {
                if (null != response) {
                    // On success, the edit screen is closed, the stored total is replaced by the
                    // server's count, and 119 is sent. A member-limit reply sends 120 with a text
                    // resource. Any other code, or a null reply, sends 120 with no payload.
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        EventBusUtils.post(new GroupEditCloseEvent());
                        updateGroupTotal(request.getGid(), response.getTotal());
                        sendMessage(119, response);
                    } else if (response.getCode() == ResultResponse.Code.IM_BEYOND_GROUP_USER_NUM_LIMIT) {
                        sendTextMessage(120, R.string.group_member_limit_upper);
                    } else {
                        sendEmptyMessage(120);
                    }
                } else {
                    sendEmptyMessage(120);
                }
            }
        }, defaultErrorListener);
    }

    /**
     * Runs on the caller's thread and marks the row with status 1 instead of deleting it. All
     * three events are posted whether or not a row was found. The update event uses operate type
     * 103, the same value as GROUP_MODIFY_FAILED_ALT.
     */
    public void markGroupQuit(long gid) {
        GroupInfo groupInfo = groupInfoDao.load(gid);
        if (null != groupInfo) {
            groupInfo.setStatus(1);
            groupInfoDao.update(groupInfo);
        }

        EventBusUtils.post(new GroupInfoUpdateEvent(groupInfo, 103));
        EventBusUtils.post(new ChatListEvent());
        EventBusUtils.post(new GroupQuitEvent(gid));
    }

    /**
     * 解散群
     */
    public void dismissGroup(final ImGroupDismiss.Request request) {
        groupApi.dismissGroup(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {

            // Called from TaskExecutor (see onSuccess), so markGroupQuit's direct database work
            // runs there. Code 122 is sent only after the local state is updated.
            private void handleDismissed(ImGroupDismiss.Request request, ResponseBaseModel baseModel) {
                markGroupQuit(request.getGid());
                sendMessage(GROUP_PLACEHOLDER_122, baseModel);
            }

            @Override
            public void onSuccess(final ResponseBaseModel baseModel) {
                if (null != baseModel) {
                    if (ResultResponse.Code.SC_SUCCESS == baseModel.getCode()) {
                        // The success path is queued. A non-success code and a null reply both
                        // send 123.
                        TaskExecutor.getInstance().execute(() -> handleDismissed(request, baseModel));
                    } else {
                        sendEmptyMessage(GROUP_PLACEHOLDER_123);
                    }
                } else {
                    sendEmptyMessage(GROUP_PLACEHOLDER_123);
                }
            }
        }, defaultErrorListener);
    }

    /**
     * 离开群组(直接退群)
     */
    public void quitGroupLocal(final long gid) {
        // Marks the row with status 1 rather than deleting it, and clears the group's chat data.
        // Unlike markGroupQuit, it posts no GroupInfoUpdateEvent. The whole body is skipped when
        // the DAO is null.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (groupInfoDao != null) {
                    GroupInfo groupInfo = groupInfoDao.load(gid);
                    if (groupInfo != null) {
                        groupInfo.setStatus(1);
                        groupInfoDao.update(groupInfo);
                    }

                    ChatManager.getInstance(observableHelper.context).deleteChatData(gid, false);
                    EventBusUtils.post(new ChatListEvent());
                    EventBusUtils.post(new GroupQuitEvent(gid));
                }
            }
        });
    }

    /**
     * 修改群名称
     */
    public void modifyGroup(final ImGroupModify.Request request) {
        groupApi.modifyGroup(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel baseModel) {
                if (null != baseModel) {
                    if (ResultResponse.Code.SC_SUCCESS == baseModel.getCode()) {
                        // The new name is stored only on success, but 104 is sent with the model
                        // for every non-null reply, so the receiver must check the code itself.
                        updateGroupName(request.getGname(), request.getGid());
                    }
                    sendMessage(104, baseModel);
                } else {
                    sendEmptyMessage(GROUP_MODIFY_FAILED);
                }
            }
        }, defaultErrorListener);
    }

    /**
     * 更改群主
     */
    public void changeOwner(final ImGroupOwnerchange.Request request) {
        // On success, the target user id (tuid) is stored as the group's guid. Two known failure
        // codes map to specific text resources under code 108. Other codes and a null reply send
        // 108 empty.
        groupApi.changeGroupOwner(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel baseModel) {
                if (baseModel != null) {
                    if (ResultResponse.Code.SC_SUCCESS == baseModel.getCode()) {
                        EventBusUtils.post(new GroupEditCloseEvent());
                        updateGroupGuid(request.getTuid(), request.getGid());
                        sendMessage(107, baseModel);
                    } else if (baseModel.getCode() == ResultResponse.Code.IM_BEYOND_GROUP_NUM_LIMIT) {
                        sendTextMessage(GROUP_PLACEHOLDER_108, R.string.group_owener_change_num_limit);
                    } else if (ResultResponse.Code.IM_CREATE_PERMISSION_DENIED == baseModel.getCode()) {
                        sendTextMessage(GROUP_PLACEHOLDER_108, R.string.group_owner_change_permission_lack);
                    } else {
                        sendEmptyMessage(GROUP_PLACEHOLDER_108);
                    }
                } else {
                    sendEmptyMessage(GROUP_PLACEHOLDER_108);
                }
            }
        }, defaultErrorListener);
    }

    public void quitGroup(ImGroupQuit.Request request) {
        // All reply handling lives in GroupQuitCallback, which keeps this engine and the request
        // for the later local cleanup.
        groupApi.quitGroup(request, new GroupQuitCallback(this, request), defaultErrorListener);
    }

    /**
     * 群内开关操作
     */
    public void switchGroupOnoff(final ImGroupOnoff.Request request) {
        // Only type 0 (message notification, per the comment below) is stored locally. For every
        // type, a successful reply is given the requested status before 110 is sent. A null reply
        // sends 111.
        groupApi.switchGroupOnoff(request, new ApiCallback.SuccessCallback<GroupSwitchResponse>() {
            @Override
            public void onSuccess(GroupSwitchResponse reponse) {
                if (null != reponse) {
                    if (ResultResponse.Code.SC_SUCCESS == reponse.getCode()) {
                        //消息通知
                        if (request.getType() == 0) {
                            updateMsgOnoff(request.getStatus(), request.getGid());
                        }
                        reponse.setOnOff(request.getStatus());
                    }
                    sendMessage(110, reponse);
                } else {
                    sendEmptyMessage(111);
                }
            }
        }, defaultErrorListener);
    }

    /**
     * Runs on the caller's thread; GroupQuitRunnable calls it from TaskExecutor. The row is loaded
     * before it is deleted so the update event can still carry it. Unlike quitGroupLocal, the row
     * is removed entirely.
     */
    public void deleteGroupLocal(final long gid) {
        GroupInfo groupInfo = groupInfoDao.load(gid);
        groupInfoDao.deleteByKey(gid);
        //删除聊天数据
        ChatManager.getInstance(observableHelper.context).deleteChatData(gid, false);

        EventBusUtils.post(new GroupInfoUpdateEvent(groupInfo, 103));
        EventBusUtils.post(new ChatListEvent());
        EventBusUtils.post(new GroupQuitEvent(gid));
    }

    /**
     * 修改群主guid
     */
    public void updateGroupGuid(final long guid, final long gid) {
        // The event is tagged with GUID_UPDATED (100) so listeners can tell an owner change apart
        // from the other group updates.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (groupInfoDao != null) {
                    GroupInfo groupInfo = groupInfoDao.load(gid);
                    if (groupInfo != null) {
                        groupInfo.setGuid(guid);
                        groupInfoDao.updateInTx(groupInfo);
                        GroupInfoUpdateEvent groupInfoUpdateEvent = new GroupInfoUpdateEvent(groupInfo);
                        groupInfoUpdateEvent.setOperateType(GUID_UPDATED);
                        EventBusUtils.post(groupInfoUpdateEvent);
                    }
                }
            }
        });
    }

}
