package unnamed;

import android.view.View;

/**
 * The grade mark of a user row: GradeHolder under the name the family rank rows use.
 */
public class GradeBadge extends GradeHolder {

    public GradeBadge(View view) {
        super(view);
    }

    public void setGrade(int grade) {
        showGrade(grade);
    }
}
