package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The badges on a user's avatar in the room's top list: the official badge (ivOfficialAuth) and
 * the level (ivOfficialAuth1), drawn from the grade by the grade resolver, or the level label's
 * image.
 */
public class LevelViewHolder {
    private final AuthBadge authBadge;
    private final SimpleDraweeView levelView;
    private GradeImageResolver gradeResolver;

    public LevelViewHolder(View itemView, BaseDialogView manager) {
        this.authBadge = new AuthBadge(itemView);
        this.levelView = itemView.findViewById(R.id.ivOfficialAuth1);
    }

    /**
     * The size, in pixels, the level image is shown at (0 before it is laid out or without one).
     */
    public int getLevelSize() {
        if (levelView == null) {
            return 0;
        }
        int size = levelView.getLayoutParams() == null ? 0 : levelView.getLayoutParams().height;
        return size > 0 ? size : levelView.getHeight();
    }

    public void setGradeResolver(GradeImageResolver gradeResolver) {
        this.gradeResolver = gradeResolver;
    }

    /**
     * Shows the official badge and the level: the image of grade when it is 0 or more, else the
     * level label when it names an image; without either the level image is hidden.
     */
    public void setLevelInfo(String levelName, int officialAuth, int grade) {
        authBadge.setOfficialAuth(officialAuth);
        if (levelView == null) {
            return;
        }
        int visibility;
        if (grade >= 0 && gradeResolver != null) {
            levelView.setImageURI(gradeResolver.getGradeImageUri(grade));
            visibility = View.VISIBLE;
        } else if (!TextUtils.isEmpty(levelName) && (levelName.startsWith("http://") || levelName.startsWith("https://"))) {
            levelView.setImageURI(levelName);
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        levelView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(levelView, visibility);
    }
}
