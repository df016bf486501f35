package unnamed;

import com.ixdevex.uplive.model.db.ProfileModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000b\n\u0002\b\t\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\r\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0004J\r\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\u0004\u00a8\u0006\u000b"}, d2 = {"Lqk1;", "", "", "d", "()Z", "b", "c", "e", "a", "<init>", "()V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class UserRestrictionChecker {
    @NotNull
    public static final UserRestrictionChecker INSTANCE = new UserRestrictionChecker();

    private UserRestrictionChecker() {
    }

    public final boolean isGradeAllowed() {
        boolean isLoggedIn = UserSession.isLoggedIn();
        boolean result = true;
        if (isLoggedIn && CountryUtils.isChinaLocale()) {
            ProfileModel profileModel = UserSession.getProfile();
            if (!profileModel.isSignUP()) {
                result = UserSession.getProfile().getGrade() >= UserSession.getLimitGrade();
            }
        }
        return result;
    }

    public final boolean isLoggedInAndVerified() {
        return UserSession.isLoggedIn() && CountryUtils.isChinaLocale();
    }

    public final boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    public final boolean isNotRestricted() {
        return !UserSession.isRestricted();
    }

    public final boolean isPremiumUser() {
        boolean isLoggedIn = UserSession.isLoggedIn();
        if (!isLoggedIn) {
            return false;
        }
        if (UserSession.isBlocked()) {
            return false;
        }
        if (!UserSession.isGradeBelowLimit()) {
            return CountryUtils.isChinaLocale();
        }
        return false;
    }
}
