/*
 * Background step of the family invite. It loads the inviting user from the local database. Only
 * if that user exists and the activity is not finishing does it post a FamilyInviteDialog to the
 * main thread.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.UserInfo;

public final class FamilyInviteLoader implements Runnable {

    public final BaseDialogView view;
    public final long userId;
    public final long familyId;
    public final long inviteId;

    public FamilyInviteLoader(BaseDialogView baseView, long userId, long familyId, long inviteId) {
        view = baseView;
        this.userId = userId;
        this.familyId = familyId;
        this.inviteId = inviteId;
    }

    @Override
    public void run() {
        UserInfo userInfo = DatabaseManager.getInstance(view.getContext()).getDatabase().getUserInfoDao().load(userId);

        // When the user is not in the local database, nothing is shown and no network lookup is
        // made.
        if (userInfo != null && view.getContext() != null && !view.getContext().isFinishing()) {
            TaskExecutor.getInstance().runOnMainThread(new FamilyInviteDialog(this, userInfo));
        }
    }
}
