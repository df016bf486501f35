package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A view holder that is a screen's main data controller: the view part a BaseDialogView sets
 * with setMainDC and returns from getDC.
 */
public abstract class BaseDataController extends BaseViewHolder {

    public BaseDataController(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
    }
}
