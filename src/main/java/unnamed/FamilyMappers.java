/*
 * Sends the family requests and turns each reply into a model. Each method builds a request proto,
 * then hands ApiClient.send the URL, a parser that maps the raw reply, the caller's success
 * listener and an error callback. A parser first checks that the reply is a ResultResponse.Result.
 * payload unpacks its data only when the code is SC_SUCCESS and the data holds the expected
 * message type. Most calls wrap the listener in nullOnError, so a failed request reaches it as
 * null; fetchFamilyLives and saveFamilyInfo route failures to the caller's own error callback
 * through onMainThread. The static mapper is shared by the parsers, and fetchFamily also records
 * the user's family id in UserSession.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedFamilyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiApplyAccept;
import com.ixdevex.uplive.proto.family.FamilyApiApplyList;
import com.ixdevex.uplive.proto.family.FamilyApiContributeRank;
import com.ixdevex.uplive.proto.family.FamilyApiFollowAdd;
import com.ixdevex.uplive.proto.family.FamilyApiFollowCancel;
import com.ixdevex.uplive.proto.family.FamilyApiFollowRemove;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSave;
import com.ixdevex.uplive.proto.family.FamilyApiInviteReply;
import com.ixdevex.uplive.proto.family.FamilyApiKickOut;
import com.ixdevex.uplive.proto.family.FamilyApiMemberList;
import com.ixdevex.uplive.proto.family.FamilyApiRank;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;
import com.ixdevex.uplive.proto.family.FamilyMemberInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallback.SuccessCallback;

/**
 * Sends the family requests through ApiClient, each with the parser that turns the reply into the
 * model its callback receives. Callbacks run on the main thread, failures included.
 */
public final class FamilyMappers extends ApiRepository implements FamilyRequest {
    /**
     * Sent as the page size of every member-list request, so page n asks the server for members
     * 20n to 20n+19, if the server counts pages from 0.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Copies the family protos into the app's models; the family parsers share it.
     */
    public static final MapperHelper mapper = new MapperHelper();

    /**
     * The context goes to ApiRepository, and each request here passes the inherited context field
     * to ApiClient.send.
     */
    public FamilyMappers(Context context) {
        super(context);
    }

    /**
     * Holds no state and copies fields one to one. mapMemberInfo and mapHostInfo fill a model the
     * caller made, while mapFamilyInfo builds a new one.
     */
    public static final class MapperHelper {

        /**
         * Overwrites only the fields listed, so any other field of a reused model keeps its old
         * value.
         */
        public void mapMemberInfo(FamilyMemberInfoOuterClass.FamilyMemberInfo info, FamilyMemberModel model) {
            model.setUid(info.getUid());
            model.setNickname(info.getNickname());
            model.setAvatar(info.getAvatar());
            model.setGender(info.getGender());
            model.setGrade(info.getGrade());
            model.setGradeLevel(info.getGradeLevel());
            model.setHot(info.getHot());
            model.setLiveId(info.getLiveId());
            model.setExpireTime(info.getExpireTime());
        }

        /**
         * Copies one ranked host's family fields into the caller's RankHostInfo. Nothing in this
         * file calls it.
         */
        public void mapHostInfo(FamilyApiRank.TopHostInfo info, RankHostInfo model) {
            model.setFamilyId(info.getFamilyId());
            model.setAvatarUrl(info.getAvatarUrl());
            model.setName(info.getName());
            model.setDesc(info.getDesc());
            model.setHot(info.getHot());
            model.setOwnerName(info.getOwnerName());
        }

        public FamilyModel mapFamilyInfo(FamilyInfoOuterClass.FamilyInfo info) {
            FamilyModel model = new FamilyModel();
            model.setId(info.getId());
            model.setOwnerId(info.getOwnerId());
            model.setName(info.getName());
            model.setBrand(info.getBrand());
            model.setAvatar(info.getAvatar());
            model.setDesc(info.getDesc());
            model.setOwnerName(info.getOwnerName());
            model.setMemberCount(info.getMemberCount());
            model.setHot(info.getHot());
            return model;
        }
    }

    /**
     * The reply's payload of the given type, or null when the call failed or carried none.
     */
    private static <T extends GeneratedMessageV3> T payload(Object raw, Class<T> type) throws Exception {
        // The is check runs before unpack because protobuf's Any.unpack throws when the packed
        // type differs. For example, a reply with code other than SC_SUCCESS returns null here
        // even when it carries matching data.
        if (raw instanceof ResultResponse.Result) {
            ResultResponse.Result result = (ResultResponse.Result) raw;
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.getData().is(type)) {
                return result.getData().unpack(type);
            }
        }
        return null;
    }

    /**
     * Null only for a reply that is not a Result. codeModel and detailModel test for a Result
     * first, so they never receive null from this.
     */
    private static ResultResponse.Code codeOf(Object raw) {
        return raw instanceof ResultResponse.Result ? ((ResultResponse.Result) raw).getCode() : null;
    }

    /**
     * A failure reaches listener as null, on the main thread.
     */
    private static ErrorCallback nullOnError(final SuccessCallback<?> listener) {
        // The error value is dropped. A listener therefore cannot tell a failed request from a
        // parser that returned null, since both arrive as onSuccess(null).
        return error -> ThreadPool.getInstance().post(() -> listener.onSuccess(null));
    }

    /**
     * The null check runs inside the posted task, so a caller may pass no error callback and a
     * failure is then silently ignored.
     */
    private static ErrorCallback onMainThread(final ErrorCallback errorListener) {
        return error -> ThreadPool.getInstance().post(() -> {
            if (errorListener != null) {
                errorListener.onError(error);
            }
        });
    }

    /**
     * Parses a reply that carries only its code.
     */
    private static Object codeModel(Object raw) {
        // The model is returned whatever the code, so callers must read model.code to learn
        // whether exit, destroy, reply, accept or kick worked. It is null only when the reply is
        // not a Result.
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        ResponseBaseModel model = new ResponseBaseModel();
        model.code = codeOf(raw);
        model.msg = ((ResultResponse.Result) raw).getMsg();
        return model;
    }

    private static Object detailModel(Object raw) throws Exception {
        if (!(raw instanceof ResultResponse.Result)) {
            return null;
        }
        // For a failed code, the model carries only code. Status and family stay unset, because
        // payload returns null in that case.
        FamilyDetailModel model = new FamilyDetailModel();
        model.code = codeOf(raw);
        FamilyApiInfoPage.Response response = payload(raw, FamilyApiInfoPage.Response.class);
        if (response != null) {
            model.setStatus(response.getStatus());
            // No family info, or one without an id, means the page shows no family.
            if (response.hasFamilyInfo() && response.getFamilyInfo().getId() != 0) {
                model.setFamily(mapper.mapFamilyInfo(response.getFamilyInfo()));
            }
        }
        return model;
    }

    @Override
    public void fetchFamily(SuccessCallback<FamilyDetailModel> listener) {
        // Family id 0 asks for the family the user is in. The answer is kept as the user's family
        // id (0: none), which until then reads -1.
        FamilyApiInfoPage.Request request = FamilyApiInfoPage.Request.newBuilder().setFamilyId(0L).build();
        // detailModel already yields null or a model, so only a successful reply updates
        // UserSession. A failed or non-Result reply leaves the stored family id as it was.
        ApiClient.send(context, request, APIConfigs.getFamilyInfoPageUrl(), raw -> {
            FamilyDetailModel model = (FamilyDetailModel) detailModel(raw);
            if (model != null && model.code == ResultResponse.Code.SC_SUCCESS) {
                // Status 3 counts as no family even when the reply includes one. For example,
                // family 55 with status 1 stores 55, family 55 with status 3 stores 0, and no
                // family stores 0.
                boolean inFamily = model.getFamily() != null && model.getStatus() != 3;
                UserSession.setFamilyId(inFamily ? model.getFamily().getId() : 0L);
            }
            return model;
        }, listener, nullOnError(listener));
    }

    @Override
    public void fetchFamilyDetail(long familyId, SuccessCallback<FamilyDetailModel> listener) {
        // Uses the same page request and parser as fetchFamily but with an explicit id, and it
        // never touches UserSession.
        FamilyApiInfoPage.Request request = FamilyApiInfoPage.Request.newBuilder().setFamilyId(familyId).build();
        ApiClient.send(context, request, APIConfigs.getFamilyInfoPageUrl(), FamilyMappers::detailModel, listener, nullOnError(listener));
    }

    @Override
    public void applyJoin(long familyId, long inviteId, SuccessCallback<FamilyApplyResponse> listener) {
        FamilyApiFollowAdd.Request request = FamilyApiFollowAdd.Request.newBuilder().setFamilyId(familyId).setInviteId(inviteId).build();
        ApiClient.send(context, request, APIConfigs.getFamilyFollowAddUrl(), raw -> {
            // Only a non-Result reply becomes null. Any Result, including a failed code, yields a
            // FamilyApplyResponse whose code the caller must check.
            if (!(raw instanceof ResultResponse.Result)) {
                return null;
            }
            ResultResponse.Result result = (ResultResponse.Result) raw;
            FamilyApplyResponse response = new FamilyApplyResponse();
            response.code = result.getCode();
            // The time comes with codes other than SC_SUCCESS too (a pending request, a recent
            // leave), so it is read whatever the code.
            if (result.hasData() && result.getData().is(FamilyApiFollowAdd.Response.class)) {
                response.setTime(result.getData().unpack(FamilyApiFollowAdd.Response.class).getTime());
            }
            return response;
        }, listener, nullOnError(listener));
    }

    @Override
    public void exit(long familyId, SuccessCallback<ResponseBaseModel> listener) {
        FamilyApiFollowCancel.Request request = FamilyApiFollowCancel.Request.newBuilder().setFamilyId(familyId).build();
        // The outcome is the code and msg in the returned ResponseBaseModel. The same holds for
        // destroy, replyFamilyInvite, acceptApply and kickOut below.
        ApiClient.send(context, request, APIConfigs.getFamilyFollowCancelUrl(), FamilyMappers::codeModel, listener, nullOnError(listener));
    }

    @Override
    public void destroy(long familyId, SuccessCallback<ResponseBaseModel> listener) {
        FamilyApiFollowRemove.Request request = FamilyApiFollowRemove.Request.newBuilder().setFamilyId(familyId).build();
        ApiClient.send(context, request, APIConfigs.getFamilyFollowRemoveUrl(), FamilyMappers::codeModel, listener, nullOnError(listener));
    }

    @Override
    public void replyFamilyInvite(int type, long userId, long familyId, long inviteId, SuccessCallback<ResponseBaseModel> listener) {
        FamilyApiInviteReply.Request request = FamilyApiInviteReply.Request.newBuilder()
                .setType(type)
                .setUid(userId)
                .setFamilyId(familyId)
                .setInviteId(inviteId)
                .build();
        ApiClient.send(context, request, APIConfigs.getFamilyInviteReplyUrl(), FamilyMappers::codeModel, listener, nullOnError(listener));
    }

    @Override
    public void fetchMemberList(long familyId, int page, SuccessCallback<List<FamilyMemberModel>> listener) {
        // page is passed through unchanged, and only the page size is fixed by this class.
        FamilyApiMemberList.Request request = FamilyApiMemberList.Request.newBuilder()
                .setFamilyId(familyId)
                .setPage(page)
                .setPageSize(PAGE_SIZE)
                .build();
        ApiClient.send(context, request, APIConfigs.getFamilyMemberListUrl(), raw -> {
            FamilyApiMemberList.Response response = payload(raw, FamilyApiMemberList.Response.class);
            // Null means a failed or empty reply. A successful reply with no members gives an
            // empty list, so callers can tell "nothing more" from "failed".
            if (response == null) {
                return null;
            }
            List<FamilyMemberModel> members = new ArrayList<>();
            for (FamilyMemberInfoOuterClass.FamilyMemberInfo info : response.getMemberInfosList()) {
                FamilyMemberModel model = new FamilyMemberModel();
                mapper.mapMemberInfo(info, model);
                members.add(model);
            }
            return members;
        }, listener, nullOnError(listener));
    }

    @Override
    public void fetchApplyList(long familyId, SuccessCallback<List<FamilyMemberModel>> listener) {
        FamilyApiApplyList.Request request = FamilyApiApplyList.Request.newBuilder().setFamilyId(familyId).build();
        ApiClient.send(context, request, APIConfigs.getFamilyApplyListUrl(), raw -> {
            // ApplyListMapper answers Unit when it fails; that reaches the caller as null.
            Object list = raw instanceof ResultResponse.Result ? ApplyListMapper.INSTANCE.parse((ResultResponse.Result) raw) : null;
            // Anything other than a List, such as the Unit a failed parse returns, becomes null.
            // This keeps the cast to List safe for the listener.
            return list instanceof List ? list : null;
        }, listener, nullOnError(listener));
    }

    @Override
    public void acceptApply(long familyId, long uid, int type, SuccessCallback<ResponseBaseModel> listener) {
        FamilyApiApplyAccept.Request request = FamilyApiApplyAccept.Request.newBuilder()
                .setFamilyId(familyId)
                .setUid(uid)
                .setType(type)
                .build();
        ApiClient.send(context, request, APIConfigs.getFamilyApplyAcceptUrl(), FamilyMappers::codeModel, listener, nullOnError(listener));
    }

    @Override
    public void kickOut(long familyId, long uid, SuccessCallback<ResponseBaseModel> listener) {
        FamilyApiKickOut.Request request = FamilyApiKickOut.Request.newBuilder().setFamilyId(familyId).setUid(uid).build();
        ApiClient.send(context, request, APIConfigs.getFamilyKickOutUrl(), FamilyMappers::codeModel, listener, nullOnError(listener));
    }

    @Override
    public void fetchFamilyLives(long familyId, SuccessCallback<List<LiveListModel>> listener, ErrorCallback errorListener) {
        FeedFamilyList.Request request = FeedFamilyList.Request.newBuilder().setFamilyId(familyId).build();
        ApiClient.send(context, request, APIConfigs.getFamilyFeedUrl(), raw -> {
            FeedFamilyList.Response response = payload(raw, FeedFamilyList.Response.class);
            // A successful reply without a feed payload still reaches the success listener as
            // null. Only a failed request goes to errorListener.
            if (response == null) {
                return null;
            }
            List<LiveListModel> rooms = new ArrayList<>();
            for (LiveDetailInfoOuterClass.LiveDetailInfo info : response.getInfosList()) {
                // Rooms keep the server's order, one LiveListModel per LiveDetailInfo.
                rooms.add(LiveListFeed.buildLiveListItem(info, false, false));
            }
            return rooms;
        }, listener, onMainThread(errorListener));
    }

    @Override
    public void saveFamilyInfo(long familyId, String name, String brand, SuccessCallback<InfoSaveResult> listener, ErrorCallback errorListener) {
        // Protobuf's generated string setters throw NullPointerException on null, so a missing
        // name or brand is sent as an empty string.
        FamilyApiInfoSave.Request request = FamilyApiInfoSave.Request.newBuilder()
                .setFamilyId(familyId)
                .setName(name == null ? "" : name)
                .setBrand(brand == null ? "" : brand)
                .build();
        // A failed request goes to errorListener through onMainThread. A non-Result reply reaches
        // listener as null.
        ApiClient.send(context, request, APIConfigs.getFamilyInfoSaveUrl(),
                raw -> raw instanceof ResultResponse.Result ? InfoSaveMapper.INSTANCE.parse((ResultResponse.Result) raw) : null,
                listener, onMainThread(errorListener));
    }

    @Override
    public void fetchFamilyRank(String countryCode, SuccessCallback<FamilyRankInfo> listener) {
        // A null country code is sent as an empty string for the same reason: the proto setter
        // rejects null.
        FamilyApiRank.Request request = FamilyApiRank.Request.newBuilder().setCountryCode(countryCode == null ? "" : countryCode).build();
        ApiClient.send(context, request, APIConfigs.getFamilyRankingUrl(), raw -> {
            // FamilyRankMapper answers Unit when it fails; that reaches the caller as null.
            Object info = raw instanceof ResultResponse.Result ? FamilyRankMapper.INSTANCE.parse((ResultResponse.Result) raw) : null;
            // Keeps only a FamilyRankInfo and turns every other parse result into null.
            return info instanceof FamilyRankInfo ? info : null;
        }, listener, nullOnError(listener));
    }

    @Override
    public void fetchContributeRank(long familyId, SuccessCallback<ContributeRankInfo> listener) {
        FamilyApiContributeRank.Request request = FamilyApiContributeRank.Request.newBuilder().setFamilyId(familyId).build();
        ApiClient.send(context, request, APIConfigs.getFamilyContributeRankUrl(), raw -> {
            // ContributeRankMapper answers Unit when it fails; that reaches the caller as null.
            Object info = raw instanceof ResultResponse.Result ? ContributeRankMapper.INSTANCE.parse((ResultResponse.Result) raw) : null;
            // Like fetchFamilyRank, any result that is not a ContributeRankInfo reaches the
            // listener as null.
            return info instanceof ContributeRankInfo ? info : null;
        }, listener, nullOnError(listener));
    }
}
