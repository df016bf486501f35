package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.ActivitySharkHomeBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The game home page (activity_shark_home): the game entry and the battle pass card with its
 * level, experience bar, waiting rewards and badge.
 */
public class SharkHomeDC extends BaseViewHolder {
    private final ActivitySharkHomeBinding binding;

    public SharkHomeDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = ActivitySharkHomeBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        setVisible(binding.battlePassLayout, false);
        setVisible(binding.battlePassToken, false);
        // The user's avatar leads to the own profile, the home's profile tab.
        binding.sharkUserIcon.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            EventPoster.post(new MainTabEvent(MainTabs.MAIN_TAB_PROFILE));
        });
    }

    /**
     * While disabled the game entry takes no taps (a game left running is being restored).
     */
    public void setGameEntryEnabled(boolean enabled) {
        binding.sharkGameLayout.setEnabled(enabled);
        binding.sharkGameLayout.setAlpha(enabled ? 1f : 0.5f);
    }

    public void showBattlePass(GameTaskInfo info) {
        if (info == null) {
            setVisible(binding.battlePassLayout, false);
            return;
        }
        setVisible(binding.battlePassLayout, true);
        if (!TextUtils.isEmpty(info.getBanner())) {
            binding.battlePassBg.setImageURI(info.getBanner());
        }
        binding.battlePassTitle.setText("Lv." + info.getLevel());
        binding.battlePassTxt.setText(info.getExpCur() + "/" + info.getExpMax());
        binding.battlePassAward.setText(String.valueOf(info.getGetn()));
        setVisible(binding.battlePassAward, info.getGetn() > 0);
        final float progress = info.getExpMax() > 0 ? Math.min(1f, Math.max(0f, info.getExpCur() / (float) info.getExpMax())) : 0f;
        binding.battlePassPbg.post(() -> {
            ViewGroup.LayoutParams params = binding.battlePassPgs.getLayoutParams();
            params.width = (int) (binding.battlePassPbg.getWidth() * progress);
            binding.battlePassPgs.setLayoutParams(params);
        });
    }

    public void showBattlePassBadge(boolean show) {
        setVisible(binding.battlePassToken, show);
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }
}
