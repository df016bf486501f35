package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentGradeBinding;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * Controller of the user level screen: the user's level, the experience earned in it out of what
 * it takes to reach the next one, and the user's whole experience, from the saved profile.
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
     * fragment_grade: level, experience earned in it and its span, a progress bar, whole experience.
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
            // As on the own profile tab: exp is the user's experience, currentExp and nextExp
            // the experience at which this level and the next one begin.
            int grade = profile.getGrade() < 1 ? 1 : profile.getGrade();
            binding.levelText.setText(StringFormatUtils.format("Lv.%1$s", grade));
            binding.experienceText.setText(String.valueOf(profile.getExp() - profile.getCurrentExp()));
            binding.nextExperienceText.setText(String.valueOf(profile.getNextExp() - profile.getCurrentExp()));
            binding.totalExperienceText.setText(String.valueOf(profile.getExp()));
            long span = profile.getNextExp() - profile.getCurrentExp();
            binding.experienceProgress.setMax(100);
            binding.experienceProgress.setProgress(profile.getExp() >= profile.getNextExp() ? 100
                    : span <= 0 ? 0 : (int) ((profile.getExp() - profile.getCurrentExp()) * 100L / span));
        }
    }
}
