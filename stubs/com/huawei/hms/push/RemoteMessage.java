/*
 * Stand-in for com.huawei.hms.push.RemoteMessage of the HMS Push Kit, which no registry here
 * serves. A message is read from a Bundle whose keys are the names of the getters without "get"
 * ("data", "sentTime", ...); the notification part is the Bundle under "notification".
 */
package com.huawei.hms.push;

import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike the HMS Push Kit RemoteMessage, which also gives the data payload as a map through
 * getDataOfMap, this class has no such method: the payload is only the one string of getData.
 */
public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getCollapseKey() {
        return bundle.getString("collapseKey");
    }

    /** The data payload as one string. */
    public String getData() {
        return bundle.getString("data");
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("to");
    }

    public String getMessageId() {
        return bundle.getString("messageId");
    }

    public int getOriginalUrgency() {
        return bundle.getInt("originalUrgency");
    }

    public int getUrgency() {
        return bundle.getInt("urgency");
    }

    /** Send time in epoch milliseconds. */
    public long getSentTime() {
        return bundle.getLong("sentTime");
    }

    public String getMessageType() {
        return bundle.getString("messageType");
    }

    public int getTtl() {
        return bundle.getInt("ttl");
    }

    /** Null when the message has no notification part. */
    public Notification getNotification() {
        Bundle notification = bundle.getBundle("notification");
        return notification != null ? new Notification(notification) : null;
    }

    public static class Notification {

        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        private Uri uri(String key) {
            String value = bundle.getString(key);
            return value != null ? Uri.parse(value) : null;
        }

        public String getTitle() {
            return bundle.getString("title");
        }

        public String getBody() {
            return bundle.getString("body");
        }

        public String getChannelId() {
            return bundle.getString("channelId");
        }

        public String getIcon() {
            return bundle.getString("icon");
        }

        public Uri getImageUrl() {
            return uri("imageUrl");
        }

        public String getClickAction() {
            return bundle.getString("clickAction");
        }

        public String getColor() {
            return bundle.getString("color");
        }

        public String getSound() {
            return bundle.getString("sound");
        }

        public String getTag() {
            return bundle.getString("tag");
        }

        public String getTicker() {
            return bundle.getString("ticker");
        }

        public String getTitleLocalizationKey() {
            return bundle.getString("titleLocalizationKey");
        }

        public String[] getTitleLocalizationArgs() {
            return bundle.getStringArray("titleLocalizationArgs");
        }

        public String getBodyLocalizationKey() {
            return bundle.getString("bodyLocalizationKey");
        }

        public String[] getBodyLocalizationArgs() {
            return bundle.getStringArray("bodyLocalizationArgs");
        }

        public int[] getLightSettings() {
            return bundle.getIntArray("lightSettings");
        }

        public long[] getVibrateConfig() {
            return bundle.getLongArray("vibrateConfig");
        }

        public Uri getLink() {
            return uri("link");
        }

        public boolean isLocalOnly() {
            return bundle.getBoolean("localOnly");
        }

        public int getBadgeNumber() {
            return bundle.getInt("badgeNumber");
        }

        public int getImportance() {
            return bundle.getInt("importance");
        }

        /** Null when the notification sets no time. */
        public Long getWhen() {
            return bundle.containsKey("when") ? bundle.getLong("when") : null;
        }

        /** Null when the notification sets no visibility. */
        public Integer getVisibility() {
            return bundle.containsKey("visibility") ? bundle.getInt("visibility") : null;
        }
    }
}
