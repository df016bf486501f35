package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentGradeBinding;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * Controller of the user level screen: the user's level and how far the experience has come
 * toward the next one, from the saved profile.
 */
public class GradeManager extends BaseDialogView {
    private final GradePage page;

    public GradeManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new GradePage(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * fragment_grade: level, current and next experience and a progress bar between them.
     */
    public static class GradePage extends BaseViewHolder {
        private final FragmentGradeBinding binding;

        public GradePage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentGradeBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            ProfileModel profile = UserSession.getProfile();
            if (profile == null) {
                return;
            }
            binding.levelText.setText(String.valueOf(profile.getGrade()));
            binding.experienceText.setText(String.valueOf(profile.getCurrentExp()));
            binding.nextExperienceText.setText(String.valueOf(profile.getNextExp()));
            binding.totalExperienceText.setText(String.valueOf(profile.getExp()));
            long next = profile.getNextExp();
            binding.experienceProgress.setMax(100);
            binding.experienceProgress.setProgress(next <= 0 ? 100 : (int) Math.min(100, profile.getCurrentExp() * 100 / next));
        }
    }
}
