/*
 * Receives Firebase Cloud Messaging events, logs them in detail and forwards them to the app
 * through the static PushManager.pushCallback. Each received message is logged first, including
 * every extra of its intent form and its notification block. Then only the value under the "data"
 * key of its data map is forwarded, tagged FCM, with the send time. New tokens are forwarded
 * without any emptiness check or logging. Both forwards use the application context and are
 * skipped when no callback is set.
 */
package com.ixdevex.pppush;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import unnamed.PushCallback;
import unnamed.Logger2;
import unnamed.PushManager;

public class UpFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Formats an epoch-millisecond time with the platform DateFormat in the device's default time
     * zone; the kk pattern gives hours 1 to 24, so midnight prints as 24 rather than 00.
     */
    public static String formatTime(long sentTime) {
        Date date = new Date();
        date.setTime(sentTime);
        // Stays empty if formatting throws, so the caller gets "" instead of an exception.
        String nowTime = "";
        try {
            nowTime = DateFormat.format("yyyy-MM-dd_kk:mm:ss", date).toString();
        } catch (Exception e) {
            Logger2.log("returnNowTime excepiton:" + e.getMessage());
        }
        return nowTime;
    }

    /**
     * Logging only; it returns at once on null and changes no state.
     */
    public void logFcmMessage(RemoteMessage remoteMessage) {
        if (remoteMessage == null) return;
        Logger2.debug("push", "RemoteMessage.sentTime=" + remoteMessage.getSentTime() +
                "sentTimeFormat="+formatTime(remoteMessage.getSentTime()) +
                ",collapseKey=" + remoteMessage.getCollapseKey() +
                ",from=" + remoteMessage.getFrom() + ",to=" + remoteMessage.getTo() +
                ",messageId=" + remoteMessage.getMessageId() + ",messageType=" + remoteMessage.getMessageType() +
                ",originalPriority=" + remoteMessage.getOriginalPriority() + ",priority=" + remoteMessage.getPriority() +
                ",ttl=" + remoteMessage.getTtl() + ",data=" + remoteMessage.getData());

        // The intent form exposes all raw extras, including entries outside getData. Each is
        // appended as "key=value," and the list is closed with "end!". A null value prints as
        // "null".
        Intent intent = remoteMessage.toIntent();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            StringBuffer sbBundle = new StringBuffer();
            sbBundle.append("RemoteMessage.intent.extras.");
            for (String key : bundle.keySet())
                sbBundle.append(key + "=" + bundle.get(key) + ",");
            sbBundle.append("end!");
            Logger2.debug("push", sbBundle.toString());
        }
        // The notification block is logged only when present, since data-only messages have none.
        if (remoteMessage.getNotification() != null) {
            Logger2.debug("push", "RemoteMessage.Notification.title=" + remoteMessage.getNotification().getTitle() +
                    ",body=" + remoteMessage.getNotification().getBody() +
                    ",channelId=" + remoteMessage.getNotification().getChannelId() +
                    ",icon=" + remoteMessage.getNotification().getIcon() +
                    ",imageUrl=" + remoteMessage.getNotification().getImageUrl() +
                    ",clickAction=" + remoteMessage.getNotification().getClickAction() +
                    ",color=" + remoteMessage.getNotification().getColor() +
                    ",sound=" + remoteMessage.getNotification().getSound() +
                    ",tag=" + remoteMessage.getNotification().getTag() +
                    ",ticker=" + remoteMessage.getNotification().getTicker() +
                    ",titleLocalizationKey=" + remoteMessage.getNotification().getTitleLocalizationKey() +
                    ",titleLocalizationArgs=" + remoteMessage.getNotification().getTitleLocalizationArgs() +
                    ",bodyLocalizationKey=" + remoteMessage.getNotification().getBodyLocalizationKey() +
                    ",bodyLocalizationArgs=" + remoteMessage.getNotification().getBodyLocalizationArgs() +
                    ",defaultLightSettings=" + remoteMessage.getNotification().getDefaultLightSettings() +
                    ",defaultSound=" + remoteMessage.getNotification().getDefaultSound() +
                    ",defaultVibrateSettings=" + remoteMessage.getNotification().getDefaultVibrateSettings() +
                    ",eventTime=" + remoteMessage.getNotification().getEventTime() +
                    ",lightSettings=" + remoteMessage.getNotification().getLightSettings() +
                    ",link=" + remoteMessage.getNotification().getLink() +
                    ",localOnly=" + remoteMessage.getNotification().getLocalOnly() +
                    ",notificationCount=" + remoteMessage.getNotification().getNotificationCount() +
                    ",notificationPriority=" + remoteMessage.getNotification().getNotificationPriority() +
                    ",sticky=" + remoteMessage.getNotification().getSticky() +
                    ",vibrateTimings=" + remoteMessage.getNotification().getVibrateTimings() +
                    ",visibility=" + remoteMessage.getNotification().getVisibility());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logging runs before the null check because logFcmMessage handles null itself.
        logFcmMessage(remoteMessage);
        if (null != remoteMessage && remoteMessage.getData() != null) {
            PushCallback pushCallback = PushManager.pushCallback;
            if (pushCallback != null) {
                // Only the "data" entry is forwarded. A message whose map lacks that key passes
                // null as the payload, and its other keys appear only in the log.
                pushCallback.onMessage(getApplicationContext(),PP_PUSH_TYPE.FCM,remoteMessage.getData().get("data"),false,remoteMessage.getSentTime());
            }
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is passed on even if empty, unlike the Huawei service.
        PushCallback pushCallback = PushManager.pushCallback;
        if (pushCallback != null) {
            pushCallback.onToken(getApplicationContext(), PP_PUSH_TYPE.FCM,token);
        }
    }

}
