package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * The rooms of one language label (the "language" extra of DiscoverLanguageActivity, opened from
 * a language section's "more"). Works like DiscoverByLanguageController, with the label requested
 * as a language label; its list reloads when the user's language labels change.
 */
public class DiscoverLanguageController extends DiscoverByLanguageController {

    public DiscoverLanguageController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        repository.setLanguageLabelFlag(true);
    }

    @Override
    protected LiveListSection createListView(LayoutInflater inflater, ViewGroup container) {
        return new LanguageListView(this, inflater, container, labelModel);
    }

    /**
     * The list of the label's rooms, reloaded from the first page when the labels change.
     */
    public static class LanguageListView extends LiveListSection implements DiscoverLanguageDelegate {

        public LanguageListView(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container, LanguageLabelModel model) {
            super(view, inflater, container, model);
        }

        @Override
        public void refreshLabels() {
            host.sendEmptyMessage(102);
        }
    }
}
