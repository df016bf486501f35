package unnamed;

import android.view.View;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;

/**
 * The picture row under a chat's input (the parent of rvPics): shown while the input is empty and the
 * keyboard is down, hidden otherwise or when the page takes a tap.
 */
public class BottomPanelHelper {

    private final BaseDialogView manager;
    private final ChatBaseDC chatDc;
    private View panel;

    public BottomPanelHelper(BaseDialogView manager, ChatBaseDC chatDc) {
        this.manager = manager;
        this.chatDc = chatDc;
    }

    public void initViews(View view) {
        View pictures = view.findViewById(R.id.rvPics);
        panel = pictures == null ? null : (View) pictures.getParent();
    }

    public boolean isShowing() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    public void setInputShown(boolean shown) {
        if (panel == null) {
            return;
        }
        int visibility = shown ? View.VISIBLE : View.GONE;
        if (panel.getVisibility() != visibility) {
            panel.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(panel, visibility);
        }
    }

    public void hide() {
        setInputShown(false);
    }
}
