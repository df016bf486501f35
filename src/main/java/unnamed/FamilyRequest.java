package unnamed;

import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import unnamed.ApiCallback.ErrorCallback;
import unnamed.ApiCallback.SuccessCallback;

/**
 * The family requests: a family's page, joining, leaving and dissolving it, answering an
 * invitation, its members and join requests, its live rooms, saving its name and brand, and the
 * families' hot rank and a family's members' rank. FamilyMappers implements it. A call without an error callback hands null
 * to its success callback when the request fails.
 */
public interface FamilyRequest {

    /**
     * The user's own family (status 3 when the user is in none).
     */
    void fetchFamily(SuccessCallback<FamilyDetailModel> listener);

    void fetchFamilyDetail(long familyId, SuccessCallback<FamilyDetailModel> listener);

    /**
     * Asks to join familyId; inviteId is the invitation it answers, 0 when none.
     */
    void applyJoin(long familyId, long inviteId, SuccessCallback<FamilyApplyResponse> listener);

    void exit(long familyId, SuccessCallback<ResponseBaseModel> listener);

    void destroy(long familyId, SuccessCallback<ResponseBaseModel> listener);

    /**
     * Answers the invitation inviteId that userId sent to join familyId: type 1 accepts it, 0
     * refuses it.
     */
    void replyFamilyInvite(int type, long userId, long familyId, long inviteId, SuccessCallback<ResponseBaseModel> listener);

    void fetchMemberList(long familyId, int page, SuccessCallback<List<FamilyMemberModel>> listener);

    void fetchApplyList(long familyId, SuccessCallback<List<FamilyMemberModel>> listener);

    /**
     * Answers uid's request to join familyId: type 1 accepts it, 0 refuses it.
     */
    void acceptApply(long familyId, long uid, int type, SuccessCallback<ResponseBaseModel> listener);

    void kickOut(long familyId, long uid, SuccessCallback<ResponseBaseModel> listener);

    void fetchFamilyLives(long familyId, SuccessCallback<List<LiveListModel>> listener, ErrorCallback errorListener);

    void saveFamilyInfo(long familyId, String name, String brand, SuccessCallback<InfoSaveResult> listener, ErrorCallback errorListener);

    void fetchFamilyRank(String countryCode, SuccessCallback<FamilyRankInfo> listener);

    /**
     * The members of familyId by what they gave.
     */
    void fetchContributeRank(long familyId, SuccessCallback<ContributeRankInfo> listener);
}
