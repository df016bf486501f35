package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.LiveLabelSettingBinding;

/**
 * The live label settings page: the labels a streamer picks for the lives, laid out in rows.
 */
public class LiveLabelSettingPresenter extends BaseViewHolder {

    private final LiveLabelSettingBinding binding;

    public LiveLabelSettingPresenter(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = LiveLabelSettingBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    public LiveLabelSettingBinding getBinding() {
        return binding;
    }

    /**
     * True when the page may close; the picks are saved as they are made, so it always may.
     */
    public boolean handleBackPressed() {
        return true;
    }
}
