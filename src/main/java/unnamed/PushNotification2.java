/*
 * Builds status-bar notifications through chained setters and posts them. create stores the
 * application context and a default color, and show builds the notification and hands it to a
 * main-thread Handler that calls NotificationManager.notify. Before each build, show registers a
 * channel on Android O and later, or a silent channel when both sound and vibration are off. The
 * context, manager and channel id are static, so every instance, the handler and the cancel
 * methods share them. That sharing is why show locks on the class.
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

import com.facebook.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PushNotification2 {
    private static Context appContext;
    private String title;
    private String text;
    private long time;
    private Intent intent;
    private int smallIcon;
    private Bitmap largeIcon;
    private long notificationId;
    private boolean showWhen = true;
    private boolean wakeScreen = true;
    private int type;
    private PendingIntent deleteIntent;
    private static final int dividerAttrId = R.attr.actionBarDivider;
    private boolean ongoing = false;
    private boolean playSound = true;
    private boolean vibrate;
    /**
     * buildAndPost cuts title and text down to this many characters, so a 150-character title
     * keeps its first 100.
     */
    public int maxTextLength = 100;

    private static NotificationManager notificationManager;
    /**
     * Used as id, name and description when both sound and vibration are off. For this id,
     * createChannel turns lights, vibration and sound off.
     */
    private static String silentChannelId = "silient_channelid";
    /**
     * Holds the last id passed to createChannel, which createBuilder and setChannelId read. It
     * changes only on Android O and later, so on older versions it can stay null.
     */
    private static String channelId;
    private int priorityLevel = -1;

    private int color = 0;

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * Replaces the shared manager used by the handler and by both cancel methods, and returns the
     * argument.
     */
    public static NotificationManager setNotificationManager(NotificationManager notificationManager) {
        PushNotification2.notificationManager = notificationManager;
        return notificationManager;
    }

    public RemoteViews contentView; // 定义的通知栏软视图
    public RemoteViews bigContentView;

    /**
     * Runs on the main looper, so notify happens after show has returned. For what 1, arg1 carries
     * the id and obj the Notification; other codes and all exceptions are ignored.
     */
    public static Handler notificationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // If create never received a non-null context and no manager was set, the message is
            // silently dropped.
            if (getNotificationManager() == null && getContext() != null) {
                notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }

            switch (msg.what) {
                case 1:
                    try {
                        if (getNotificationManager() != null) {

                            NotificationManager nm = getNotificationManager();
                            int notificationId = msg.arg1;
                            Notification notification = (Notification) msg.obj;
                            nm.notify(notificationId, notification);
                            VdsAgent.onNotify(nm, notificationId, notification);
                        }
                    } catch (Exception ignore) {
                    }
                    break;
            }
        }
    };

    public static void cancel(Context context, int id) {
        // Adds the same offset that buildAndPost adds, so cancel(context, 5) removes the
        // notification posted by setId(5), whose id is 2130968581. Past 16515071 the int sum
        // wraps, and the int cast in buildAndPost keeps the same low 32 bits, so the ids still
        // match.
        int notifyId = 2130968576 + id;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The queue takes the caller's raw id, while the manager needs the offset id.
        NotificationQueue.getInstance(context).removeById(id);
        notificationManager.cancel(notifyId);
    }

    public static void cancelAll(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Removes every notification this app has shown, not only the ones posted here.
        notificationManager.cancelAll();
    }

    public static Context getContext() {
        return appContext;
    }

    private PushNotification2(Context context) {
        // A null context leaves appContext from an earlier create and color at 0. A non-null
        // context replaces appContext for all instances.
        if (context != null) {
            appContext = context.getApplicationContext();
            color = context.getResources().getColor(com.aig.domino.R.color.push_color);
        }
    }

    private void notifyOnChannel(String NotificationId) {
        try {
            // Registers the fixed channel "com.aig.domino" through AppContext.context. This also
            // moves the static channelId back after a silent post.
            Context context = AppContext.context;
            String channelId = "com.aig.domino";
            String channelName = context.getString(com.aig.domino.R.string.channelName);
            String channelDescription = AppContext.context.getString(com.aig.domino.R.string.channelDes);
            createChannel(context, channelId, channelName, channelDescription, NotificationId);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * 创建通知渠道
     *
     * @param channelId          开发者自己识别该 notification channel 的方式，每一个 notification channel 有了自己的 channel ID，那必然也得有这样一个 channel name
     * @param channelName        该 notification channel 给予用户的识别名
     * @param channelDescription notification channel 给予用户的描述文本，给应用用户提供了更详细的说明。
     */
    public static void createChannel(Context context, String channelId, String channelName, String channelDescription, String NotificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PushNotification2.channelId = channelId;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(channelDescription);
            if (channelId.equals(silentChannelId)) {
                channel.enableLights(false);
                channel.enableVibration(false);  //设置通知出现时的震动（如果 android 设备支持的话）
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
            } else {
                channel.enableLights(true);
                channel.enableVibration(true);  //设置通知出现时的震动（如果 android 设备支持的话）
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            }
            channel.setLightColor(Color.RED);
            // This replaces the HIGH importance given to the constructor, so the channel is
            // registered at DEFAULT. Once a channel exists, Android keeps its importance, sound
            // and vibration, so edits here do not reach channels already created.
            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationManager.createNotificationChannel(channel);
        }

    }

    private NotificationCompat.Builder createBuilder(Context context) {
        // Uses the static appContext, not the argument. Before O the builder has no channel.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NotificationCompat.Builder(appContext, channelId) : new NotificationCompat.Builder(appContext);
    }

    public static PushNotification2 create(Context c) {
        return new PushNotification2(c);
    }

    /**
     * Passing false here together with setPlaySound(false) selects the silent channel.
     */
    public PushNotification2 setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public void show() {
        // buildAndPost rewrites the static channelId and notificationManager, so calls from
        // different instances must not interleave.
        synchronized (PushNotification2.class) {
            buildAndPost();
        }
    }

    private void buildAndPost() {
        try {
            int id = (int) (notificationId + 2130968576L);

            // Switching the shared id first makes channel registration, the builder and
            // setChannelId all use the silent channel.
            if (!playSound && !vibrate) {
                channelId = silentChannelId;
                try {
                    Context context = AppContext.context;
                    String channelId = PushNotification2.channelId;
                    createChannel(context, channelId, channelId, channelId, "" + id);
                } catch (Exception e) {
                    Logger2.error(e);
                }
            } else {
                notifyOnChannel("" + id);
            }
            // A null title or text throws here. The outer catch prints the error and posts
            // nothing, so setTitle and setText are required.
            if (title.length() > maxTextLength) {
                title = title.substring(0, maxTextLength);
            }
            if (text.length() > maxTextLength) {
                text = text.substring(0, maxTextLength);
            }
            Logger2.debug("PPPushNotification.title=" + title + ",txt=" + text + ",id=" + id + ",time=" + time + ",showTime=" + showWhen);
            NotificationCompat.Builder layBuilder = createBuilder(appContext)
                    .setTicker(text)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setColor(color);
            Context context = appContext;
            Intent intent1 = intent;
            // FLAG_IMMUTABLE exists only from API 23. Using id as the request code means a later
            // show with the same id replaces the earlier extras.
            int piFlags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            VdsAgent.onPendingIntentGetActivityShortBefore(context, id, intent1, piFlags);
            PendingIntent activity = PendingIntent.getActivity(context, id, intent1, piFlags);
            VdsAgent.onPendingIntentGetActivityShortAfter(context, id, intent1, piFlags, activity);
            // The group key is the id as text, so notifications with different ids never share a
            // group.
            NotificationCompat.Builder builder = layBuilder.setContentIntent(activity)
                    .setChannelId(channelId)
                    .setCategory(NotificationCompat.CATEGORY_STATUS)
                    .setDefaults(8)
                    .setAutoCancel(true)
                    .setGroup("" + id)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOngoing(ongoing);
            if (playSound) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (vibrate) {
                builder.setVibrate(vibrate ? new long[]{0, 100, 200, 300} : new long[]{0, 0, 0, 0});
            }
            // On API 29 with custom RemoteViews only the small icon is set. Elsewhere largeIcon is
            // set too, even when it is null.
            if (android.os.Build.VERSION.SDK_INT == 29 && (contentView != null || bigContentView != null)) {
                Logger2.debug("系统Q，自定义remoteviews不显示setLargeIcon");
                builder.setSmallIcon(smallIcon);
            } else {
                Logger2.debug("非系统Q，或者非自定义remoteviews显示icon");
                builder.setSmallIcon(smallIcon).setLargeIcon(largeIcon);
            }
            // Priority matters only before O; from O on, the channel importance decides.
            builder.setPriority(Notification.PRIORITY_DEFAULT);

            if (deleteIntent != null) {
                builder.setDeleteIntent(deleteIntent);
            }
            // bigContentView is used as the collapsed view only when no contentView is set.
            if (contentView != null) {
                builder.setContent(contentView);
                builder.setCustomContentView(contentView);
            }
            if (bigContentView != null) {
                if (contentView == null) {
                    builder.setContent(bigContentView);
                    builder.setCustomContentView(bigContentView);
                }
                builder.setCustomBigContentView(bigContentView);
            }
            builder.setCustomHeadsUpContentView(null);
            if (showWhen) {
                // The time shown is when the notification was built.
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
            }
            Notification notification = builder.build();
            // what 1 matches the handler's case, and arg1 carries the offset id.
            Message message = notificationHandler.obtainMessage(1, id, id, notification);
            notificationHandler.sendMessage(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PushNotification2 setOngoing3(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public PushNotification2 setColor3(int color) {
        this.color = color;
        return this;
    }

    public PushNotification2 setText(String text) {
        this.text = text;
        return this;
    }

    public PushNotification2 setBigContentView(RemoteViews bigContentView) {
        this.bigContentView = bigContentView;
        return this;
    }

    /**
     * Stored as a long; buildAndPost adds the offset and casts the sum to int.
     */
    public PushNotification2 setId(long id) {
        this.notificationId = id;
        return this;
    }

    public PushNotification2 setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public PushNotification2 setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public PushNotification2 setDeleteIntent(PendingIntent deleteIntent) {
        this.deleteIntent = deleteIntent;
        return this;
    }

    public PushNotification2 setContentView(RemoteViews view) {
        this.contentView = view;
        return this;
    }

    public PushNotification2 setShowWhen(boolean showWhen) {
        this.showWhen = showWhen;
        return this;
    }

    public PushNotification2 setWakeScreen(boolean wakeScreen) {
        this.wakeScreen = wakeScreen;
        return this;
    }

    public PushNotification2 setSmallIcon(int icon) {
        this.smallIcon = icon;
        return this;
    }


    public PushNotification2 setPlaySound(boolean playSound) {
        this.playSound = playSound;
        return this;
    }

    public PushNotification2 setType(int type) {
        this.type = type;
        return this;
    }

    public PushNotification2 setTime(long time) {
        this.time = time;
        return this;
    }

    public PushNotification2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public PushNotification2 setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
        return this;
    }
}
