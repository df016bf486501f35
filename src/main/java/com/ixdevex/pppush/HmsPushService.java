/*
 * Receives Huawei push events and forwards them to the app through the callback held statically in
 * PushManager. An incoming message is logged field by field and forwarded only if its data string
 * is non-empty. It is passed on as the raw data string tagged HUAWEI. New non-empty tokens are
 * forwarded the same way. Each forward is skipped silently when PushManager.pushCallback is null,
 * so it must be set before events arrive for the app to see them. Start commands and token errors
 * are only logged.
 */
package com.ixdevex.pppush;

import android.content.Intent;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import unnamed.PushCallback;
import unnamed.Logger2;
import unnamed.PushManager;

public class HmsPushService extends HmsMessageService {
    public static String TAG = "HmsPushService";

    /**
     * Debug-only dump of the message envelope and, when present, its notification block; it
     * changes no state and returns at once on null.
     */
    public void logPushMessage(RemoteMessage remoteMessage) {
        if(remoteMessage == null) return;

        Logger2.debug(TAG, "getCollapseKey: " + remoteMessage.getCollapseKey() + ", getData: " + remoteMessage.getData()
                + ", getFrom: " + remoteMessage.getFrom() + ", getTo: " + remoteMessage.getTo()
                + ", getMessageId: " + remoteMessage.getMessageId()
                + ", getOriginalUrgency: " + remoteMessage.getOriginalUrgency() + ", getUrgency: " + remoteMessage.getUrgency()
                + ", getSendTime: " + remoteMessage.getSentTime() + ", getMessageType: " + remoteMessage.getMessageType()
                + ", getTtl: " + remoteMessage.getTtl());

        // A data-only message carries no notification, so the second log line is written only when
        // one exists.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Logger2.debug("push", "RemoteMessage.Notification.title=" + notification.getTitle() +
                    ",body=" + notification.getBody() + ",channelId=" + notification.getChannelId() +
                    ",icon=" + notification.getIcon() + ",imageUrl=" + notification.getImageUrl() +
                    ",clickAction=" + notification.getClickAction() + ",color=" + notification.getColor() +
                    ",sound=" + notification.getSound() + ",tag=" + notification.getTag() +
                    ",ticker=" + notification.getTicker() + ",titleLocalizationKey=" + notification.getTitleLocalizationKey() +
                    ",titleLocalizationArgs=" + notification.getTitleLocalizationArgs() +
                    ",bodyLocalizationKey=" + notification.getBodyLocalizationKey() +
                    ",bodyLocalizationArgs=" + notification.getBodyLocalizationArgs() +
                    ",lightSettings=" + notification.getLightSettings() +
                    ",sound=" + notification.getSound() +
                    ",vibrateConfig=" + notification.getVibrateConfig() +
                    ",lightSettings=" + notification.getLightSettings() +
                    ",link=" + notification.getLink() +
                    ",localOnly=" + notification.isLocalOnly() +
                    ",badgeNumber=" + notification.getBadgeNumber() +
                    ",importance=" + notification.getImportance() +
                    ",when=" + notification.getWhen() +
                    ",visibility=" + notification.getVisibility());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The base handler runs first, before any filtering here.
        super.onMessageReceived(remoteMessage);
        // A message whose data string is null or empty, such as a notification-only one, is
        // neither logged nor forwarded.
        if (null != remoteMessage && !TextUtils.isEmpty(remoteMessage.getData())) {
            logPushMessage(remoteMessage);
            // The static callback is read once into a local, so the null check and the call use
            // the same reference.
            PushCallback pushCallback = PushManager.pushCallback;
            if (pushCallback != null) {
                // The service itself serves as the Context; the false flag and the send time in
                // milliseconds are passed through unchanged.
                pushCallback.onMessage(this, PP_PUSH_TYPE.HUAWEI, remoteMessage.getData(), false, remoteMessage.getSentTime());
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger2.debug(TAG, "onNewToken=" + s);
        // A null or empty token is logged but not forwarded.
        if (!TextUtils.isEmpty(s)) {
            PushCallback pushCallback = PushManager.pushCallback;
            if (pushCallback != null) {
                pushCallback.onToken(this, PP_PUSH_TYPE.HUAWEI, s);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The analytics agent is told of the start command first; the base result is returned
        // unchanged.
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);
        Logger2.debug(TAG, "onStartCommand.intent=" + intent + ",flags=" + flags + ",startId=" + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        // Token failures are only logged, so the app's callback gets no notice of them.
        Logger2.debug(TAG, "onTokenError");
        Logger2.error(e);
    }

}
