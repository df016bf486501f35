package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.json.IMPushModel;

/**
 * Dresses a push notification for its kind before it is shown: chat messages get the chat layouts
 * (a user's avatar, or the app icon), a live push the live layout, and the coded pushes their
 * ongoing state, time and sound. It also clears the app's notifications while a screen is open.
 */
public class NotificationDispatcher {

    public static final NotificationDispatcher INSTANCE = new NotificationDispatcher();
    public static final NotificationDispatcher instance = INSTANCE;

    private NotificationDispatcher() {
    }

    /**
     * Removes every notification the app has posted.
     */
    public void cancelAll(Context context) {
        PushNotification2.cancelAll(context);
    }

    /**
     * Posts the notification an event carries (a recommended host, say).
     */
    public void dispatch(Context context, PushNotificationEvent event) {
        if (event == null || event.getParams() == null) {
            return;
        }
        PushMessageHandler.postNotification(context, event.getParams());
    }

    /**
     * A group chat message: the group's name over the message, with the app icon.
     */
    public void dispatchImPush(Context context, PushNotification2 notification, String groupName, String body, Intent intent) {
        notification.setContentView(chatView(context, R.layout.notification_template_im_system_style, appIcon(context), groupName, body));
    }

    /**
     * A chat message from a user whose avatar could be loaded.
     */
    public void dispatchImPushWithAvatar(Context context, PushNotification2 notification, UserInfo userInfo, IMPushModel model, Bitmap avatar, Intent intent) {
        notification.setContentView(chatView(context, R.layout.notification_template_im_user_style,
                avatar != null ? BitmapUtils.toCircleBitmap(avatar) : appIcon(context), userInfo.getUserName(), model.body));
    }

    /**
     * A chat message from a user whose avatar could not be loaded: the app icon stands in.
     */
    public void dispatchImPushFallback(Context context, PushNotification2 notification, UserInfo userInfo, IMPushModel model, Intent intent) {
        notification.setContentView(chatView(context, R.layout.notification_template_im_user_style, appIcon(context), userInfo.getUserName(), model.body));
    }

    /**
     * A push with its own layout: the live layout with the push's picture, title and text.
     */
    public void dispatchCustom(PushNotification2 notification, Context context, NotificationParams params, Intent intent) {
        notification.setContentView(chatView(context, R.layout.notification_template_live_style_first,
                params.bitmap != null ? params.bitmap : appIcon(context), params.title, params.text));
        applySound(notification, params);
    }

    /**
     * A live going on: ongoing unless silent, with the time it was sent.
     */
    public void dispatchTimed(PushNotification2 notification, Context context, NotificationParams params, Intent intent) {
        notification.setOngoing3(params.ongoing).setTime(params.sentTime).setShowWhen(true);
        applySound(notification, params);
    }

    /**
     * A plain push that the user may swipe away.
     */
    public void dispatchSimple(PushNotification2 notification, Context context, NotificationParams params) {
        notification.setOngoing3(false);
        applySound(notification, params);
    }

    /**
     * A push that stays until it is tapped.
     */
    public void dispatchPersistent(PushNotification2 notification, Context context, NotificationParams params, Intent intent) {
        notification.setOngoing3(true).setTime(params.sentTime).setShowWhen(true);
        applySound(notification, params);
    }

    /**
     * A push that stays and comes first.
     */
    public void dispatchHighPriority(PushNotification2 notification, Context context, NotificationParams params, Intent intent) {
        notification.setOngoing3(true).setTime(params.sentTime).setShowWhen(true).setPriorityLevel(2);
        applySound(notification, params);
    }

    private static void applySound(PushNotification2 notification, NotificationParams params) {
        notification.setPlaySound(params.sound && !params.silent).setVibrate(params.vibrate && !params.silent);
    }

    private static RemoteViews chatView(Context context, int layout, Bitmap icon, String title, String text) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        if (icon != null) {
            views.setImageViewBitmap(R.id.icon, icon);
        }
        views.setTextViewText(R.id.title, title == null ? "" : title);
        views.setTextViewText(R.id.text, text == null ? "" : text);
        return views;
    }

    private static Bitmap appIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }
}
