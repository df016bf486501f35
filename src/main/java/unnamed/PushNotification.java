/*
 * Builds and posts Android notifications through a fluent builder, one instance per notification.
 * The instances share static state: the application context, the NotificationManager and the
 * channel id. Setters fill instance fields. show loads an image first when one is set and then
 * calls itself again; it builds a NotificationCompat notification and hands it to a main-thread
 * Handler, which posts it and reports it to VdsAgent. On API 26 and later createChannel has to run
 * before show, because the builder reads the channel id that createChannel stores.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PushNotification {
    // Posts the notifications built in show() on the main thread.
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The manager is fetched lazily from appContext on first use; when neither is
            // available, messages are dropped.
            if (PushNotification.getNotificationManager() == null && PushNotification.getAppContext() != null) {
                PushNotification.setNotificationManager((NotificationManager) PushNotification.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE));
            }
            // Only what 1 is handled, with arg1 as the id, so posting an id that is already shown
            // replaces that notification; exceptions from notify are swallowed.
            if (msg.what == 1 && PushNotification.getNotificationManager() != null) {
                try {
                    NotificationManager manager = PushNotification.getNotificationManager();
                    int id = msg.arg1;
                    Notification notification = (Notification) msg.obj;
                    manager.notify(id, notification);
                    VdsAgent.onNotify(manager, id, notification);
                } catch (Exception ignored) {
                }

            }
        }
    };
    /**
     * Shared by all instances and filled by whichever of cancelAll, createChannel or the handler
     * needs it first.
     */
    private static NotificationManager notificationManager;
    /**
     * Application context from the latest create call with a non-null context; show and the
     * handler both depend on it.
     */
    private static Context appContext;
    /**
     * Channel id from the last createChannel call on API 26 and later; null until then.
     */
    private static String channelId;
    /**
     * Only written to the log in show; the displayed timestamp comes from the showWhen path
     * instead.
     */
    private long time;
    private String title;
    private String text;
    private Intent intent;
    /**
     * Offset by a constant in show to form the int id used both for the notification and as the
     * pending-intent request code.
     */
    private long notificationId;
    private Bitmap largeIcon;
    private RemoteViews customView;
    private boolean showWhen;
    /**
     * True posts at PRIORITY_MAX and false at PRIORITY_HIGH.
     */
    private boolean highPriority;
    private int smallIcon;
    private int visibility = NotificationCompat.VISIBILITY_PUBLIC;
    private int color = 0;
    private boolean vibrate;
    private int flags;
    private boolean ongoing;
    private String subtitle;
    private String imageUrl;
    private Bitmap picture;
    /**
     * Defaults: autoCancel, showWhen and highPriority are on, ongoing is off, visibility is public
     * and color is 0.
     */
    private boolean autoCancel = true;

    /**
     * Stores the application context of a non-null context in the static field, so each newer
     * instance replaces it for all of them; a null context keeps the earlier one.
     */
    private PushNotification(Context context) {
        this.showWhen = true;
        this.highPriority = true;
        this.ongoing = false;
        if (context != null) {
            appContext = context.getApplicationContext();
        }

    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static NotificationManager setNotificationManager(NotificationManager notificationManager) {
        return PushNotification.notificationManager = notificationManager;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Uses the cached manager if there is one, otherwise fetches one from the given context, then
     * clears all notifications.
     */
    public static void cancelAll(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        (notificationManager).cancelAll();
    }

    /**
     * Does nothing below API 26. Otherwise it records id as the channel for later builders and
     * registers a high-importance channel with red lights, vibration and public lockscreen
     * visibility.
     */
    public static void createChannel(Context context, String id, String name, String description) {
        if (Build.VERSION.SDK_INT >= 26) {
            channelId = id;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            notificationManager.createNotificationChannel(notificationChannel);
        }

    }

    /**
     * Uses the static appContext rather than the argument and, on API 26 and later, the stored
     * channel id.
     */
    private NotificationCompat.Builder newBuilder(Context context) {
        return Build.VERSION.SDK_INT >= 26 ? new NotificationCompat.Builder(appContext, channelId) : new NotificationCompat.Builder(appContext);
    }

    public static PushNotification create(Context context) {
        return new unnamed.PushNotification(context);
    }


    public PushNotification setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }


    public PushNotification setColor(int color) {
        this.color = color;
        return this;
    }

    public PushNotification setText(String text) {
        this.text = text;
        return this;
    }

    public PushNotification setNotificationId(long notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public PushNotification setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public PushNotification setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public PushNotification setCustomView(RemoteViews customView) {
        this.customView = customView;
        return this;
    }

    public PushNotification setShowWhen(boolean showWhen) {
        this.showWhen = showWhen;
        return this;
    }

    public PushNotification setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
        return this;
    }

    public PushNotification setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public PushNotification setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public PushNotification setTime(long time) {
        this.time = time;
        return this;
    }

    public PushNotification setTitle(String title) {
        this.title = title;
        return this;
    }


    public PushNotification setVisibility(int visibility) {
        this.visibility = visibility;
        return this;
    }

    public PushNotification setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public PushNotification setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * A picture shown in the expanded notification. show() loads it first and posts the
     * notification with it, or without it when it cannot be loaded.
     */
    public PushNotification setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Notification.PRIORITY_MAX (2) and above post at the highest priority; lower values at
     * PRIORITY_HIGH.
     */
    public PushNotification setPriority(int priority) {
        this.highPriority = priority >= Notification.PRIORITY_MAX;
        return this;
    }

    public PushNotification setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /**
     * Builds and posts the notification asynchronously. With an image URL and a known context it
     * starts loading the picture and returns, and the callback calls show again. The URL is
     * cleared beforehand so that the second call goes straight to building instead of loading
     * again.
     */
    public void show() {
        if (imageUrl != null && !imageUrl.isEmpty() && appContext != null) {
            String url = imageUrl;
            imageUrl = null;
            ImageLoader.load(appContext, url, new ImageLoader.LoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    picture = bitmap;
                    show();
                }

                @Override
                public void onFailure() {
                    show();
                }
            });
            return;
        }
        try {
            // The id is notificationId plus 2130968576, cast to int; notificationId 5 gives
            // 2130968581. The same value is the notification id and the request code, so reusing a
            // notificationId replaces the earlier notification and its intent.
            int ID = (int) (this.notificationId + 2130968576L);
            Logger2.d("PPPushNotification", "PPPushNotification.title=" + this.title + ",txt=" + this.text + ",id=" + ID + ",time=" + this.time);
            NotificationCompat.Builder baseBuilder = this.newBuilder(appContext).setTicker(this.text).setContentTitle(this.title).setContentText(this.text).setColor(this.color);
            Context context = appContext;
            Intent intent = this.intent;
            // FLAG_UPDATE_CURRENT makes a reused request code refresh the existing intent's
            // extras; from API 23 on, FLAG_IMMUTABLE is added as well.
            int piFlags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // VdsAgent is told before and after the pending intent is created, with the same
            // arguments.
            VdsAgent.onPendingIntentGetActivityShortBefore(context, ID, intent, piFlags);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, ID, intent, piFlags);
            VdsAgent.onPendingIntentGetActivityShortAfter(context, ID, intent, piFlags, pendingIntent);
            NotificationCompat.Builder builder = baseBuilder.setContentIntent(pendingIntent);
            int smallIcon = this.smallIcon;
            // With vibrate on, the pattern is 0, 100, 200, 300 ms; with it off, the pattern is all
            // zeros. The default notification sound is set in both cases.
            NotificationCompat.Builder builder2 = builder.
                    setSmallIcon(smallIcon)
                    .setLargeIcon(this.largeIcon).setDefaults(this.vibrate ? 2 : 0).setAutoCancel(this.autoCancel)
                    .setSound(RingtoneManager.getDefaultUri(2))
                    .setVibrate(this.vibrate ? new long[]{0L, 100L, 200L, 300L} : new long[]{0L, 0L, 0L, 0L})
                    .setVisibility(this.visibility);
            NotificationCompat.Builder builder3 = builder2
                    .setOngoing(this.ongoing);
            // NotificationCompat.Builder setters return the same builder, so a priority set
            // through baseBuilder also applies to builder3.
            if (highPriority) {
                baseBuilder.setPriority(Notification.PRIORITY_MAX);
            } else {
                baseBuilder.setPriority(Notification.PRIORITY_HIGH);
            }

            if (this.subtitle != null) {
                builder3.setSubText(this.subtitle);
            }
            // picture is set only by the image-load callback, so a big picture appears only after
            // a successful load.
            if (this.picture != null) {
                builder3.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(this.picture));
            }

            // The custom view is set both as the legacy content and as the custom content view.
            if (this.customView != null) {
                builder3.setContent(this.customView);
                builder3.setCustomContentView(this.customView);
            }

            // The timestamp shown is the moment of building, not the time field.
            if (this.showWhen) {
                builder3.setWhen(System.currentTimeMillis());
                builder3.setShowWhen(true);
            }

            Notification notification = builder3.build();
            Handler handler = PushNotification.handler;
            // arg1 carries the id the handler posts under; arg2 repeats it.
            Message msg = handler.obtainMessage(1, ID, ID, notification);
            handler.sendMessage(msg);
        } catch (Exception e) {
            // Any failure while building is printed, and nothing is posted.
            e.printStackTrace();
        }

    }
}
