/*
 * Sends youth-mode requests for entering, leaving, checking the password, resetting the password
 * and listing videos, each to a URL taken from APIConfigs through ApiClient.send. Every password
 * passes through normalizePassword before it is placed in its protobuf request. The four password
 * calls share sendRequest, which maps the Result to a ResponseBaseModel holding only its code. The
 * video call uses VideoListMapper instead. On an error callback, each method posts onSuccess(null)
 * to the main-thread handler, so a listener sees a failure as a null result.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.proto.DynamicTeenagerList;
import com.ixdevex.uplive.proto.UserYouthLogin;
import com.ixdevex.uplive.proto.UserYouthLogout;
import com.ixdevex.uplive.proto.UserYouthPasswordCheck;
import com.ixdevex.uplive.proto.UserYouthResetPassword;
import com.google.protobuf.Message;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class YouthModeManager implements YouthModeApi {
    /**
     * Passed to every ApiClient.send call.
     */
    @NotNull
    private final Context mContext;
    /**
     * Bound to the main Looper, so the error callbacks reach listeners on the main thread.
     */
    @NotNull
    private final Handler handler;

    public YouthModeManager(@NotNull Context mContext) {
        this.handler = new MainHandler(Looper.getMainLooper());
        this.mContext = mContext;
    }

    /**
     * Shared by the four password endpoints; on success the listener receives the
     * ResponseBaseModel built by ResultToModelMapper, whose code field holds the result's code.
     */
    private final void sendRequest(String requestUrl, Message message, ApiCallback.SuccessCallback<ResponseBaseModel> listener) {
        // On failure the listener receives a null result on the main thread.
        ApiClient.send(mContext, message, requestUrl, ResultToModelMapper.INSTANCE, listener, new ApiCallback.ErrorCallback() {
            @Override
            public final void onError(Object object) {
                getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onSuccess(null);
                    }
                });
            }
        });
    }

    // Falls back to the plain password when the transformed one is null or empty.
    private final String normalizePassword(String password) {
        String encryptPwd = PasswordEncoder.encode(password);
        // The null check comes before length(), so a null from the encoder does not throw here.
        if (encryptPwd == null || encryptPwd.length() == 0) {
            return password;
        }
        return encryptPwd;
    }

    @Override
    public void startYouthMode(@NotNull String password, @NotNull ApiCallback.SuccessCallback<ResponseBaseModel> listener) {
        String url;
        // Only the normalized form goes into the request; the raw password is sent only when the
        // encoder produced nothing.
        UserYouthLogin.Request message = UserYouthLogin.Request.newBuilder().setPassword(this.normalizePassword(password)).build();
        url = APIConfigs.getYouthLoginUrl();
        this.sendRequest(url, message, listener);
    }

    @Override
    public void exitYouthMode(@NotNull String password, @NotNull ApiCallback.SuccessCallback<ResponseBaseModel> listener) {
        String url;
        UserYouthLogout.Request message = UserYouthLogout.Request.newBuilder().setPassword(this.normalizePassword(password)).build();
        url = APIConfigs.getYouthLogoutUrl();
        this.sendRequest(url, message, listener);
    }

    /**
     * This call maps through VideoListMapper rather than sendRequest, so the mapped value handed
     * to the listener can itself be null for a bad code or payload, or an empty list when there
     * are no videos.
     */
    @Override
    public void fetchYouthVideos(@NotNull final ApiCallback.SuccessCallback<List<YouthVideoModel>> listener) {
        ApiClient.send(mContext, DynamicTeenagerList.Request.newBuilder().build(), APIConfigs.getTeenagerDynamicListUrl(), VideoListMapper.INSTANCE, listener, new ApiCallback.ErrorCallback() {
            @Override
            public final void onError(Object object) {
                getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onSuccess(null);
                    }
                });
            }
        });
    }

    @Override
    public void checkPassword(@NotNull String password, @NotNull ApiCallback.SuccessCallback<ResponseBaseModel> listener) {
        String url;
        UserYouthPasswordCheck.Request message = UserYouthPasswordCheck.Request.newBuilder().setPassword(this.normalizePassword(password)).build();
        url = APIConfigs.getYouthPasswordCheckUrl();
        this.sendRequest(url, message, listener);
    }

    @Override
    public void resetPassword(@NotNull String oldPassword, @NotNull String newPassword, @NotNull ApiCallback.SuccessCallback<ResponseBaseModel> listener) {
        String url;
        // The old and new passwords are each normalized separately, using the same rule.
        UserYouthResetPassword.Request message = UserYouthResetPassword.Request.newBuilder().setOldPassword(this.normalizePassword(oldPassword)).setNewPassword(this.normalizePassword(newPassword)).build();
        url = APIConfigs.getYouthResetPasswordUrl();
        this.sendRequest(url, message, listener);
    }

    /**
     * The anonymous error callbacks use this getter, so they all post to the same main-thread
     * handler.
     */
    @NotNull
    public final Handler getHandler() {
        return handler;
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }
}
