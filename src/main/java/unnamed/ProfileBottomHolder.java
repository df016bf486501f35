package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;

/**
 * The bottom row of the profile popup, which carries the user's text label when the user has
 * one in place of the official badge.
 */
public class ProfileBottomHolder {
    private final BaseDialogView manager;
    private TextView labelView;

    public ProfileBottomHolder(BaseDialogView manager) {
        this.manager = manager;
    }

    /**
     * Adds the label to the popup's bottom row, hidden until a label is set.
     */
    public void initViews(View itemView) {
        View bottom = itemView.findViewById(R.id.llProBottom);
        if (!(bottom instanceof ViewGroup)) {
            return;
        }
        labelView = new TextView(manager.getContext());
        labelView.setVisibility(View.GONE);
        ((ViewGroup) bottom).addView(labelView, 0);
    }

    public void setLabelVisibility(int visibility) {
        if (labelView != null) {
            labelView.setVisibility(visibility);
        }
    }

    public void setLabelText(String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }
}
