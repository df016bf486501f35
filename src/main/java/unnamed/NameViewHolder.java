package unnamed;

import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;

/**
 * The name line of a user row; initViews finds it in the row's view.
 */
public class NameViewHolder {
    public final BaseDialogView manager;
    public TextView nameView;

    public NameViewHolder(BaseDialogView manager) {
        this.manager = manager;
    }

    public void initViews(View itemView) {
        nameView = itemView.findViewById(R.id.tvName);
    }
}
