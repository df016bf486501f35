package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;

/**
 * Controller of one promotion (an "activity" such as the limited-time bundle) shown over an
 * activity: its view part (getDC), its title, its type and the count it offers.
 */
public abstract class ActivityHandler extends BaseDialogView {

    public ActivityHandler(@NonNull BaseActivity context) {
        super(context);
    }

    public abstract String getTitle();

    public abstract int getType();

    public abstract int getCount();
}
