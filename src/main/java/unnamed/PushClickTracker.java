/*
 * Records push notification clicks through the INSTANCE singleton. onPushNotified first passes the
 * intent to trackPushClick, which sends a GrowingIO event with the push type, channel and way,
 * plus a few type-specific analytics events. It then reports the request id and style to
 * ClientReporter, forwards any event id, and removes the queued notification whose id the intent
 * carries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.push.NotificationDeleteReceiver;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理推送的点击的统计信息和相关逻辑。
 */
public final class PushClickTracker {

    public static final PushClickTracker INSTANCE = new PushClickTracker();

    private PushClickTracker() {

    }

    /** 上报推送点击量。 */
    public final void trackPushClick(Intent intent) {
        try {
            // Type 0 means the extra is absent, so intents without a push type are ignored.
            int type = intent.getIntExtra("t", 0);
            if (type == 0) return;

            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();

            JSONObject jo = new JSONObject();
            try {
                String typeName = pushTypeName(type, intent);
                jo.put("Push_Type", typeName);

                String chi = intent.getStringExtra("Push_Chi");
                jo.put("Push_Chi", chi);

                String push_way = intent.getStringExtra("Push_Way");
                // A missing or empty way defaults to notification.
                if (push_way == null || push_way.length() == 0) {
                    push_way = "notification";
                }

                jo.put("Push_Way", push_way);

                growingIO.track("Push_Cli_Fq2", jo);

                Logger2.d("GrowingIO", jo.toString());
            } catch (JSONException e) {
                Logger2.logException(e);
            }

            // Once the type is removed, a second pass over the same intent reads 0 and returns, so
            // one click is counted once.
            intent.removeExtra("t");
            // Types 500 and 501 add an event keyed by user id, and type 601 logs the feed comment
            // event only when mt is 261. Other types add nothing here.
            switch (type) {
                case 500:
                    AnalyticsTracker.trackEventWithParam("host_push_clicked", UserSession.getUserIdString());
                    break;
                case 501:
                    AnalyticsTracker.trackEventWithParam("op_push_clicked", UserSession.getUserIdString());
                    break;
                case 601:
                    int mt = intent.getIntExtra("mt", -1);
                    if (mt == 261) {
                        AnalyticsTracker.onEvent("feed_comment_push_click");
                    }
                    break;
            }

        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public final void onPushNotified(Context context, Intent intent) {
        trackPushClick(intent);

        Bundle extras = intent.getExtras();
        // When the extras are null, null is passed for both the request id and the style.
        ClientReporter.INSTANCE.reportPushClick(extras != null ? extras.getString("reqId") : null,
                extras != null ? extras.getString("style") : null);
        if (extras != null) {
            // The event map carries style only when it is non-empty; otherwise an empty map is
            // sent.
            if (!TextUtils.isEmpty(extras.getString("eventId"))) {
                HashMap<String, String> mapData = new HashMap<>();

                String style = extras.getString("style");
                if (!TextUtils.isEmpty(style)) {
                    mapData.put("style", style);
                }
                String eventId1 = extras.getString("eventId");
                ClientReporter.INSTANCE.sendEventMap(eventId1, mapData);
            }
            // 删除通知
            Long delReceiver = extras.getLong(NotificationDeleteReceiver.KEY_NOTIFICATION_ID, 0);
            // The id defaults to 0 when the extra is absent, and 0 skips removal from the
            // NotificationQueue.
            if (delReceiver != null && delReceiver != 0L) {
                Logger2.log("notification_delete_id,receiver=" + delReceiver);
                NotificationQueue.getInstance(context).removeById(delReceiver);
            }
        }
    }

    /**
     * Maps a push type code to its report name. Only 513 reads the intent, choosing party_push
     * when autoLink is true. For example, 508 gives vip_push, 602 gives im_push, and an unlisted
     * code such as 504 gives unknown.
     */
    public final String pushTypeName(int type, Intent intent) {
        String typeName;
        switch (type) {
            case 500:
                typeName = "live_push";
                break;
            case 501:
                typeName = "operate1";
                break;
            case 502:
                typeName = "guard_push";
                break;
            case 503:
                typeName = "operate2";
                break;
            case 505:
                typeName = "nu_push";
                break;
            case 506:
                typeName = "ou_push";
                break;
            case 507:
            case 508:
                typeName = "vip_push";
                break;
            case 509:
                typeName = "gift_in_bag_push";
                break;
            case 510:
                typeName = "live_push2";
                break;
            case 513:
                boolean autoLink = intent.getBooleanExtra("autoLink", false);
                if (autoLink) {
                    typeName = "party_push";
                } else {
                    typeName = "mutilive_push";
                }
                break;
            case 514:
                typeName = "gift_u_bean";
                break;
            case 540:
                typeName = "news";
                break;
            case 541:
                typeName = "news_id";
                break;
            case 550:
                typeName = "premium";
                break;
            case 551:
                typeName = "visitor";
                break;
            case 600:
            case 601:
            case 602:
            case 603:
                typeName = "im_push";
                break;
            case 530:
                typeName = "interaction_push";
                break;
            case 531:
                typeName = "greeting_push";
                break;
            case 532:
                typeName = "dynamic";
                break;
            default:
                typeName = "unknown";
        }
        return typeName;
    }

}
