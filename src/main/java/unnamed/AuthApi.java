/*
 * Declares the account calls as callback methods that return nothing, so results reach callers
 * only through their callbacks. Most take a protobuf request body and both a success and an error
 * callback. The success types vary: ResponseBaseModel for plain acknowledgements, ProfileModel for
 * login and registration, and lists of FollowUserModel for user lists. getRandomRecommendations
 * has no error callback, and updateVisitor has no callback at all.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.MessageTipGet;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.ixdevex.uplive.proto.account.AccountCancel;

import java.util.List;

/**
 * Account, login and registration calls. AuthRepository sends them through ApiClient; each
 * callback gets the mapped model, or null when the reply cannot be read.
 */
public interface AuthApi {

    void searchUsers(SearchUser.Request body, ApiCallback.SuccessCallback<List<FollowUserModel>> success_callback, ApiCallback.ErrorCallback error_callback);

    void sendSmsCode(SmsSendCode.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    void getMessageTip(MessageTipGet.Request body, ApiCallback.SuccessCallback<String> success_callback, ApiCallback.ErrorCallback error_callback);

    void verifyEmailRegister(EmailRegisterVerifyCheck.Request body, ApiCallback.SuccessCallback<ProfileModel> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * The value is a String (an email check code) or a ProfileModel.
     */
    void checkThirdRegister(ThirdCheckRegister.Request body, ApiCallback.SuccessCallback<Object> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * Takes no request body, unlike the other calls; success is a plain ResponseBaseModel.
     */
    void logout(ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * Besides the two callbacks it takes a BindSuccessEvent, handed to the implementation with the
     * request; success is the user's ProfileModel.
     */
    void registerVisitor(VisitorRegister.Request body, ApiCallback.SuccessCallback<ProfileModel> success_callback, ApiCallback.ErrorCallback error_callback, BindSuccessEvent event);

    void thirdPartyCheck(ThirdPartyCheck.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    void findPassword(UserFindPassword.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * Has only a success callback, and it gets the RecommendedRandomList response as the proto
     * type itself; this call has no error path.
     */
    void getRandomRecommendations(RecommendedRandomList.Request body, ApiCallback.SuccessCallback<RecommendedRandomList.Response> success_callback);

    void cancelAccount(AccountCancel.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    void getRecommendedList(RecommendedList.Request body, ApiCallback.SuccessCallback<List<FollowUserModel>> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * Has no callback, so the caller learns nothing of success or failure.
     */
    void updateVisitor(VisitorUpdate.Request body);

    void setPassword2(UserSetPassword.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    void bindMobile(BindMobilephone.Request body, ApiCallback.SuccessCallback<ResponseBaseModel> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * Success is mapped to VipInfo rather than to a proto response.
     */
    void getVipInfo(UserVipInfo.Request body, ApiCallback.SuccessCallback<VipInfo> success_callback, ApiCallback.ErrorCallback error_callback);

    /**
     * Success delivers a ProfileModel, the same model type that verifyEmailRegister and
     * registerVisitor deliver.
     */
    void login(UserLogin.Request body, ApiCallback.SuccessCallback<ProfileModel> success_callback, ApiCallback.ErrorCallback error_callback);
}
