package unnamed;

import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.model.json.PushBehaviourModel;

import java.util.List;

/**
 * A push that opens a dialog (alert types 503 to 509), posted on the event bus by
 * PushMessageHandler: title, message, up to three buttons and the behaviour run when the push
 * itself is opened. The alert type and the push channel are what the behaviours build their
 * intents from.
 */
public class DialogParams {
    private String title;
    private String content;
    private List buttons;
    private PushBehaviourModel behaviour;
    private long pushTime;
    private long time;
    private int type;
    private PP_PUSH_TYPE pushType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The PushDialogButtonModel buttons, in display order.
     */
    public List getButtons() {
        return buttons;
    }

    public void setButtons(List buttons) {
        this.buttons = buttons;
    }

    /**
     * What opening the push does.
     */
    public PushBehaviourModel getTarget() {
        return behaviour;
    }

    public void setBehaviour(PushBehaviourModel behaviour) {
        this.behaviour = behaviour;
    }

    /**
     * The alert type, handed to the behaviours' getIntent.
     */
    public int getPayload() {
        return type;
    }

    /**
     * The push channel, handed to the behaviours' getIntent.
     */
    public PP_PUSH_TYPE getExtras() {
        return pushType;
    }

    /**
     * Dialog pushes carry no subtitle.
     */
    public String getSubtitle() {
        return null;
    }

    /**
     * Dialog pushes carry no image.
     */
    public String getImageUrl() {
        return null;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPushType(PP_PUSH_TYPE pushType) {
        this.pushType = pushType;
    }

    @Override
    public String toString() {
        return "DialogParams{type=" + type + ", title=" + title + ", content=" + content + ", pushType=" + pushType + ", pushTime=" + pushTime + "}";
    }
}
