package com.ixdevex.uplive.model.json;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.pppush.PP_PUSH_TYPE;

/**
 * What a push does when opened: a link (url) into the app, or else the app's start page.
 */
public class PushBehaviourModel {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The intent that opens the push. It carries the push's alert type ("t") and its channel
     * ("pushType").
     */
    public Intent getIntent(Context context, int alertType, PP_PUSH_TYPE pushType) {
        Intent intent;
        if (!TextUtils.isEmpty(url)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(context.getPackageName());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return null;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("t", alertType);
        if (pushType != null) {
            intent.putExtra("pushType", pushType.name());
        }
        return intent;
    }
}
