package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.model.db.LabelConfigInfo;

import java.util.List;

/**
 * Shows a user's label icons and official badge beside the user's name in a chat row. A label
 * shows when the room's label configs give it an icon.
 */
public class UserIconLoader {
    private final List<LabelConfigInfo> labelConfigs;
    private final BaseDialogView manager;

    public UserIconLoader() {
        this(null, null);
    }

    public UserIconLoader(List<LabelConfigInfo> labelConfigs, BaseDialogView manager) {
        this.labelConfigs = labelConfigs;
        this.manager = manager;
    }

    /**
     * Adds an icon to iconsLayout for each of the labels that has one, in order; with clear, the
     * icons it held before are removed first.
     */
    public void showLabels(LinearLayout iconsLayout, List<String> labels, boolean clear) {
        if (iconsLayout == null) {
            return;
        }
        if (clear) {
            iconsLayout.removeAllViews();
        }
        if (labels == null || labelConfigs == null) {
            return;
        }
        int size = iconsLayout.getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
        for (String label : labels) {
            String icon = iconOf(label);
            if (TextUtils.isEmpty(icon)) {
                continue;
            }
            SimpleDraweeView iconView = new SimpleDraweeView(manager != null ? manager.getContext() : iconsLayout.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(iconsLayout.getResources().getDimensionPixelSize(R.dimen.one_dp));
            iconsLayout.addView(iconView, params);
            iconView.setImageURI(icon);
        }
    }

    /**
     * Shows the official badge of officialAuth (2 for an administrator), or hides the view.
     */
    public void showOfficialAuth(SimpleDraweeView adminIcon, int officialAuth) {
        if (adminIcon == null) {
            return;
        }
        if (officialAuth <= 0) {
            adminIcon.setVisibility(View.GONE);
            return;
        }
        adminIcon.setActualImageResource(officialAuth == 2 ? R.mipmap.authentication_administrator : R.mipmap.authentication_success);
        adminIcon.setVisibility(View.VISIBLE);
    }

    private String iconOf(String label) {
        for (LabelConfigInfo config : labelConfigs) {
            if (config != null && TextUtils.equals(config.getLabel(), label)) {
                return config.getIcon();
            }
        }
        return null;
    }
}
