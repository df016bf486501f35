package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BaseLiveListFragment2 extends LoadingDC {
    public BaseLiveListFragment2(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(view, inflater, container, null);
    }
}
