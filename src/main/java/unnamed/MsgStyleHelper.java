package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;

/**
 * How the rows of the live room's chat list look: the layout of each message type, which types
 * carry a frame, when the sender's badges are left out, and how the name and text are put
 * together behind the row of badges.
 */
public class MsgStyleHelper {
    private final boolean enabled;
    private final boolean allPurple;

    /**
     * The classic style: rows build their text from the type label, name and content.
     */
    public MsgStyleHelper() {
        this(false, false);
    }

    /**
     * @param enabled   whether rows with their own text layout (gift lines, system notices) build
     *                  it themselves
     * @param allPurple whether type 12 messages use the all-purple label
     */
    public MsgStyleHelper(boolean enabled, boolean allPurple) {
        this.enabled = enabled;
        this.allPurple = allPurple;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAllPurpleEnabled() {
        return allPurple;
    }

    /**
     * Plain user text (type 0) has its own row; every other type uses the common one.
     */
    public int getLayoutId(int messageType) {
        return messageType == 0 ? R.layout.live_msg_item_txt : R.layout.live_msg_item_common;
    }

    /**
     * Gift lines (types 1, 44 and 60) sit in a frame that shows how valuable the gift was.
     */
    public boolean isFrameType(int messageType) {
        return messageType == 1 || messageType == 44 || messageType == 60;
    }

    /**
     * The sender's badges are left out when there is no sender, and for system lines (types 45,
     * 53, 58 and 1003), which no user wrote.
     */
    public boolean isUserInfoHidden(ChatMessageModel model) {
        if (model == null || model.getUserInfo2() == null) {
            return true;
        }
        switch (model.getMessageType()) {
            case 45:
            case 53:
            case 58:
            case 1003:
                return true;
            default:
                return false;
        }
    }

    /**
     * The new-user flag shows only on what a user said or did in the room, not on gift lines.
     */
    public boolean isNewUserFlagHidden(ChatMessageModel model) {
        return isUserInfoHidden(model) || isFrameType(model.getMessageType());
    }

    /**
     * The name goes into the html text, so its markup characters must stay literal.
     */
    public String formatNickName(String nickName) {
        return nickName == null ? "" : TextUtils.htmlEncode(nickName);
    }

    /**
     * How far the first line of text starts to the right of the row's start: the width of the
     * visible badge row and the gap after it, or 0 when there are no badges.
     */
    public int measureIndent(ViewGroup levelContainer, int msgType, BaseDialogView manager) {
        if (levelContainer == null || levelContainer.getVisibility() != View.VISIBLE
                || levelContainer.getChildCount() == 0) {
            return 0;
        }
        int width = levelContainer.getWidth();
        if (width <= 0) {
            levelContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = levelContainer.getMeasuredWidth();
        }
        return width + manager.getDimenForPixSize(R.dimen.one_dp);
    }

    /**
     * Puts the name and content into the type's label (an html template with the name as its
     * first and the content as its second argument) and shows it, its first line starting after
     * the badge row.
     */
    public void applyNameAndText(int indent, int messageType, String typeLabel, String nickName, String content, TextView msgView) {
        if (msgView == null) {
            return;
        }
        String html = String.format(typeLabel, nickName, content);
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(html);
        }
        SpannableString spannable = new SpannableString(text);
        if (indent > 0) {
            spannable.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        msgView.setText(spannable);
    }
}
