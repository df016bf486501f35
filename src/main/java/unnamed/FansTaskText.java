/*
 * Turns a fans group task's type and target into display text from the app's string resources,
 * formatting the target into the texts of the watch, chat and gift tasks.
 */
package unnamed;

import android.content.Context;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;

/**
 * The text of a fans group task, by its type and target (minutes to watch, messages to send,
 * diamonds to give).
 */
public final class FansTaskText {

    public static final FansTaskText INSTANCE = new FansTaskText();

    private FansTaskText() {
    }

    public String getTaskText(FansGroupTaskInfo.GroupTaskInfo.Type type, int target) {
        // The int target is written as its decimal string, so 30 is formatted in as "30".
        return getTaskText(type, String.valueOf(target));
    }

    public String getTaskText(FansGroupTaskInfo.GroupTaskInfo.Type type, String target) {
        Context context = ActivityStack.appContext;
        // Without an app context or a type there is no text, and an empty string is returned
        // rather than null.
        if (context == null || type == null) {
            return "";
        }
        switch (type) {
            // The join, exclusive gift and first gift texts take no target, so the target is
            // ignored for them.
            case JOIN_LIVE_ROOM:
                return context.getString(R.string.fansgroup_task_join_live_room);
            case WATCH_LIVE:
                return String.format(context.getString(R.string.fansgroup_task_watch_live), target);
            case CHAT:
                return String.format(context.getString(R.string.fansgroup_task_chat), target);
            case SEND_EXCLUSIVE_GIFT:
                return context.getString(R.string.fansgroup_task_send_exclusive_gift);
            case SEND_FIRST_GIFT:
                return context.getString(R.string.fansgroup_task_send_first_gift);
            case SEND_GIFT:
                return String.format(context.getString(R.string.fansgroup_task_send_gift), target);
            // Types without a text here also give an empty string.
            default:
                return "";
        }
    }
}
