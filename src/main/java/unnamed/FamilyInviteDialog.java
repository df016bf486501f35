/*
 * Shows the family invite prompt and sends the user's answer. run builds the alert text from the
 * inviter's userName, or from an empty string when no UserInfo is given. It takes the view and the
 * three ids from the FamilyInviteLoader that created it. The listener passed first replies with
 * type 0 and the second with type 1. Each shows a loading indicator, then a toast chosen by the
 * result code.
 */
package unnamed;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FamilyInviteDialog implements Runnable {

    /**
     * Source of the view and of the userId, familyId and inviteId sent with either reply.
     */
    public final FamilyInviteLoader loader;

    public final UserInfo userInfo;

    public FamilyInviteDialog(FamilyInviteLoader familyInviteLoader, UserInfo userInfo) {
        loader = familyInviteLoader;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {
        loader.view.showAlert(loader.view.getString(R.string.hint), loader.view.getContext().getResources().getString(R.string.family_accept_tip, new Object[]{userInfo == null ? "" : userInfo.userName}), loader.view.getString(R.string.apply_refuse), loader.view.getString(R.string.apply_accept), (dialogInterface, which) -> {
            VdsAgent.lambdaOnDialogClick(dialogInterface, which);

            BaseDialogView baseView = loader.view;
            final long userId = loader.userId;
            final long familyId = loader.familyId;
            final long inviteId = loader.inviteId;
            FamilyRequest familyRequest = new FamilyMappers(baseView.getContext());
            baseView.showloading();
            // Reply type 0: success and FAMILY_APPLY_IM_END get their own toasts, while a null
            // response or any other code shows the network error toast.
            familyRequest.replyFamilyInvite(0, userId, familyId, inviteId, codeResponseModel -> {
                baseView.dismissLoading();

                if (codeResponseModel == null) {
                    baseView.showNetErrorToast();
                } else {
                    ResultResponse.Code code = codeResponseModel.code;

                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        baseView.showToastLong(R.string.live_permission_other_success);
                    } else if (code == ResultResponse.Code.FAMILY_APPLY_IM_END) {
                        baseView.showToastLong(R.string.family_apply_timeout);
                    } else {
                        baseView.showNetErrorToast();
                    }
                }
            });
        }, (dialogInterface, which) -> {
            VdsAgent.lambdaOnDialogClick(dialogInterface, which);

            BaseDialogView baseView = loader.view;
            final long userId = loader.userId;
            final long familyId = loader.familyId;
            final long inviteId = loader.inviteId;
            FamilyRequest familyRequest = new FamilyMappers(baseView.getContext());
            baseView.showloading();
            // Reply type 1 handles one more code than type 0: FAMILY_FOLLOW_LIMIT shows the
            // member-full toast.
            familyRequest.replyFamilyInvite(1, userId, familyId, inviteId, codeResponseModel -> {
                baseView.dismissLoading();

                if (codeResponseModel == null) {
                    baseView.showNetErrorToast();
                    return;
                }

                ResultResponse.Code code = codeResponseModel.code;
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    baseView.showToastLong(R.string.live_permission_other_success);
                } else if (code == ResultResponse.Code.FAMILY_APPLY_IM_END) {
                    baseView.showToastLong(R.string.family_apply_timeout);
                } else if (code == ResultResponse.Code.FAMILY_FOLLOW_LIMIT) {
                    baseView.showToastLong(R.string.family_member_full);
                } else {
                    baseView.showNetErrorToast();
                }
            });
        });

    }
}
