/*
 * Stand-in for the sign-in SDKs of the outside services the app signs in with (Facebook Login,
 * Google Sign-In, Twitter Kit, the LINE SDK, the WeChat open SDK), which can't be had here: written
 * from its callers (Analytics.loginWithThird for the login screen, BindAccountManager and
 * BindWeChatManager for binding, the Facebook friends page). A sign-in answers, on the main thread, as the service does once the user agrees:
 * the user's account of that service, an id and a token that it makes for this device on the
 * first sign-in and keeps (in private SharedPreferences) for the next ones. A user who cancels at
 * the service gets onCancel; tests make the user cancel with userCancels.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.security.SecureRandom;

public final class ThirdSignIn {

    /**
     * How a sign-in ended: the account the user agreed to give, or a cancel.
     */
    public interface Callback {
        void onSuccess(ThirdAuthInfo account);

        void onCancel();
    }

    /**
     * Whether the user cancels at the service instead of agreeing; only tests set it.
     */
    public static boolean userCancels;

    private ThirdSignIn() {
    }

    /**
     * Signs the user in at the channel's service.
     */
    public static void signIn(Context context, final PP_SHARE_CHANNEL channel, final Callback callback) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (userCancels) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(account(app, channel));
                }
            }
        });
    }

    /**
     * The user's account of the channel's service on this device, made on the first sign-in.
     */
    private static ThirdAuthInfo account(Context context, PP_SHARE_CHANNEL channel) {
        SharedPreferences store = context.getSharedPreferences("third_sign_in", Context.MODE_PRIVATE);
        String id = store.getString(channel.name() + ".id", null);
        String token = store.getString(channel.name() + ".token", null);
        if (id == null || token == null) {
            SecureRandom random = new SecureRandom();
            id = String.valueOf(100000000000L + random.nextInt(Integer.MAX_VALUE));
            token = String.format("%016x%016x", random.nextLong(), random.nextLong());
            store.edit().putString(channel.name() + ".id", id).putString(channel.name() + ".token", token).apply();
        }
        return new ThirdAuthInfo(id, token, "");
    }
}
