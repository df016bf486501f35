/*
 * Fetches group data from the server through ApiClient.send and turns each protobuf reply into app
 * models inside a ResponseMapper. Group info and group list replies are copied field by field into
 * GroupInfo objects and written to the local group DAO. The full list also marks stored groups
 * that are missing from the reply with status 1. Permission replies are saved in UserSession as a
 * string, and a successful create is reported to ChatMessageDao. All mappers log exceptions;
 * confirm maps failures to UNRECOGNIZED, and the others return null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupList;
import com.ixdevex.uplive.proto.ImGroupPermission;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoModel extends ApiRepository implements GroupInfoApi {

    public GroupInfoModel(Context context) {
        super(context);
    }

    /**
     * Queries the given gids. Results are kept only when the code is SC_SUCCESS and the Any holds
     * an ImGroupInfo.Response; any other reply falls through to null.
     */
    @Override
    public void loadGroupInfos(List<Long> gids4Query, ApiCallback.SuccessCallback<List<GroupInfo>> onSuccess, ApiCallback.ErrorCallback onError) {
        ImGroupInfo.Request request = ImGroupInfo.Request.newBuilder().addAllGid(gids4Query).build();
        ApiClient.send(context, request, APIConfigs.getGroupInfoUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object data) {

                try {
                    // A reply that is missing or not a Result maps to null before any cast is
                    // tried.
                    if (data == null || !(data instanceof ResultResponse.Result)) {
                        return null;
                    }
                    ResultResponse.Result result = (ResultResponse.Result) data;
                    Any any = result.getData();
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode() && any.is(ImGroupInfo.Response.class)) {
                        ImGroupInfo.Response response = any.unpack(ImGroupInfo.Response.class);
                        List<ImGroupInfo.Group> infos = response.getGroupList();
                        List<GroupInfo> Groups = new ArrayList<>();
                        EntityDao entityDao = AppDatabase.getDaoSession().getGroupInfoDao();
                        for (ImGroupInfo.Group info : infos) {
                            GroupInfo groupInfo = new GroupInfo();
                            copyGroup(GroupInfoModel.this, groupInfo, info);
                            Groups.add(groupInfo);
                        }
                        // The whole batch is written in one insertOrReplaceInTx call after all
                        // groups are copied, and the same objects are returned.
                        entityDao.insertOrReplaceInTx(Groups);
                        return Groups;
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return null;
            }
        }, onSuccess, onError);
    }

    /**
     * Unlike loadGroupInfos, this checks only the payload type, not the result code.
     */
    @Override
    public void loadAllGroups(ApiCallback.SuccessCallback<List<GroupInfo>> onSuccess, ApiCallback.ErrorCallback onError) {
        ImGroupList.Request request = ImGroupList.Request.newBuilder().build();
        ApiClient.send(context, request, APIConfigs.getGroupListUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object data) {
                try {
                    if (data == null || !(data instanceof ResultResponse.Result)) {
                        return null;
                    }
                    ResultResponse.Result result = (ResultResponse.Result) data;
                    Any any = result.getData();
                    if (any.is(ImGroupList.Response.class)) {
                        ImGroupList.Response response = any.unpack(ImGroupList.Response.class);
                        List<ImGroupInfo.Group> infos = response.getGroupsList();
                        List<GroupInfo> Groups = new ArrayList<>();
                        for (ImGroupInfo.Group info : infos) {
                            GroupInfo groupInfo = new GroupInfo();
                            copyGroup(GroupInfoModel.this, groupInfo, info);
                            Groups.add(groupInfo);
                        }

                        Logger2.logInfo("group list response " + response.getGroupsList());

                        EntityDao entityDao = AppDatabase.getDaoSession().getGroupInfoDao();
                        entityDao.insertOrReplaceInTx(Groups);

                        // 全量查询后，更新group info status，在新的group list中没有的group设置status 为1（禁用）
                        List<GroupInfo> allGroupInfos = entityDao.loadAll();
                        // loadAll runs after the fresh groups are saved, so it also returns those
                        // groups, and hasGroupId skips them. If the store holds gids 1, 2 and 3
                        // and the reply lists 1 and 3, only group 2 gets status 1 and is written
                        // again. An empty reply marks every stored group.
                        List<GroupInfo> allNeedUpdateInfos = new ArrayList<>();
                        if (allGroupInfos != null) {
                            for (GroupInfo gi : allGroupInfos) {
                                if (!hasGroupId(Groups, gi.getGid())) {
                                    gi.setStatus(1);
                                    allNeedUpdateInfos.add(gi);
                                    Logger2.logInfo("group list response set group info disable group info " + gi);
                                }
                            }
                        }
                        // May write an empty list; the returned value holds only the reply's
                        // groups, not the disabled ones.
                        entityDao.insertOrReplaceInTx(allNeedUpdateInfos);

                        return Groups;
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return null;
            }
        }, onSuccess, onError);
    }


    /**
     * Sends no request body. The code is set even when the payload is not a permission response,
     * so callers can get a response that has a code but no permission fields. Null is returned
     * only for a non-Result reply or an exception.
     */
    @Override
    public void loadGroupPermission(ApiCallback.SuccessCallback<GroupPermissionResponse> onSuccess, ApiCallback.ErrorCallback onError) {
        ApiClient.send(context, null, APIConfigs.getGroupPermissionUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object data) {
                try {
                    if (data == null || !(data instanceof ResultResponse.Result)) {
                        return null;
                    }
                    ResultResponse.Result result = (ResultResponse.Result) data;
                    GroupPermissionResponse groupPermissionResponse = new GroupPermissionResponse();
                    groupPermissionResponse.setCode(result.getCode());
                    Any any = result.getData();
                    if (any.is(ImGroupPermission.Response.class)) {
                        ImGroupPermission.Response response = any.unpack(ImGroupPermission.Response.class);
                        groupPermissionResponse.setPermission(response.getPermission());
                        groupPermissionResponse.setLimit(response.getLimit());
                        groupPermissionResponse.setGlnum(response.getGlnum());
                        groupPermissionResponse.setGnum(response.getGnum());
                        // The string form is saved to UserSession only when a permission payload
                        // was parsed.
                        String groupPermission = groupPermissionResponse.getPermissionString();
                        UserSession.setGroupPermissionResponse(groupPermission);
                        Logger2.logInfo("permissionResponse = " + groupPermission);
                    }

                    return groupPermissionResponse;
                } catch (Exception e) {
                    Logger2.logException(e);
                }

                return null;
            }
        }, onSuccess, onError);
    }

    /**
     * The code is always copied, and the proto response is attached only when the payload type
     * matches. ChatMessageDao is told about the new gid and the request's group name only on
     * SC_SUCCESS.
     */
    @Override
    public void createGroup(ImGroupCreate.Request request, ApiCallback.SuccessCallback<GroupCreateResponse> onSuccess, ApiCallback.ErrorCallback onError) {
        ApiClient.send(context, request, APIConfigs.getGroupCreateUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object data) {

                try {
                    if (data == null || !(data instanceof ResultResponse.Result)) {
                        return null;
                    }
                    ResultResponse.Result result = (ResultResponse.Result) data;
                    GroupCreateResponse createResponse = new GroupCreateResponse();
                    createResponse.setCode(result.getCode());
                    Any any = result.getData();
                    if (any.is(ImGroupCreate.Response.class)) {
                        ImGroupCreate.Response response = any.unpack(ImGroupCreate.Response.class);
                        createResponse.setResponse(response);
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            ChatMessageDao.onGroupCreated(contextOf(GroupInfoModel.this), response.getGid(), request.getGname());
                        }
                    }

                    return createResponse;
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return null;
            }
        }, onSuccess, onError);
    }

    /**
     * Only the result code matters here. Missing or non-Result data and exceptions all become
     * UNRECOGNIZED, so this mapper never returns null.
     */
    @Override
    public void confirmGroup(ImGroupConfirm.Request request, ApiCallback.SuccessCallback<ResultResponse.Code> successCallback, ApiCallback.ErrorCallback errorCallback) {
        ApiClient.send(context, request, APIConfigs.getGroupConfirmUrl(), new ApiCallback.ResponseMapper() {
            @Override
            public Object map(Object data) {
                try {
                    if (data == null || !(data instanceof ResultResponse.Result)) {
                        return ResultResponse.Code.UNRECOGNIZED;
                    }
                    return ((ResultResponse.Result) data).getCode();
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                return ResultResponse.Code.UNRECOGNIZED;
            }
        }, successCallback, errorCallback);
    }

    /**
     * Static bridge that the anonymous mappers use to reach the private copy method.
     */
    public static void copyGroup(GroupInfoModel groupInfoModel, GroupInfo groupInfo, ImGroupInfo.Group info) {
        groupInfoModel.copyGroupFields(groupInfo, info);
    }

    /**
     * Copies eleven proto fields and never touches status, so a fresh copy keeps whatever status
     * GroupInfo starts with. groupType is stored as the String.valueOf of the proto value.
     */
    private void copyGroupFields(GroupInfo groupInfo, ImGroupInfo.Group info) {
        groupInfo.setGid(info.getGid());
        groupInfo.setCreateTime(info.getCreateTime());
        groupInfo.setGuid(info.getGuid());
        groupInfo.setIdentity(info.getIdentity());
        groupInfo.setLimit(info.getLimit());
        groupInfo.setName(info.getName());
        groupInfo.setTotal(info.getTotal());
        groupInfo.setMsgOnoff(info.getMsgOnoff());
        groupInfo.setAvatars(info.getAvatarsList());
        groupInfo.setGroupType(String.valueOf(info.getGroupType()));
        groupInfo.setAnnouncement(info.getAnnouncement());
    }

    /**
     * Linear scan comparing Long gids with equals, so loadAllGroups does one pass over the reply
     * for each stored group. Returns false for an empty list.
     */
    private boolean hasGroupId(List<GroupInfo> groupInfos, Long gid) {
        for (GroupInfo info : groupInfos) {
            if (info.getGid().equals(gid)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasGroupIdOf(GroupInfoModel groupInfoModel, List list, Long l) {
        return groupInfoModel.hasGroupId(list, l);
    }

    /**
     * Gives the anonymous mapper in createGroup access to the repository's context.
     */
    public static Context contextOf(GroupInfoModel groupInfoModel) {
        return groupInfoModel.context;
    }
}
