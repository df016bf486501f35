package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;

/**
 * Controller of the gift settings screen (activity_gift_settings): the switch of the gift effects
 * (UserSession's gift animation) and the switch of showing the user's own gifts in the marquee
 * (UserSession's gift show). Each switch is saved as soon as it changes.
 */
public class GiftSettingsManager extends BaseDialogView {

    /**
     * The two switches.
     */
    public static class GiftSettingsDC extends BaseViewHolder {

        public GiftSettingsDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.activity_gift_settings, inflater, parent);
            setupViews();
        }

        @Override
        public void setupViews() {
            SwitchCompat giftSwitch = rootView.findViewById(R.id.giftSwitch);
            giftSwitch.setChecked(UserSession.isGiftAnim());
            giftSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    UserSession.setGiftAnim(checked);
                }
            });
            SwitchCompat marqueeSwitch = rootView.findViewById(R.id.myMarqueeSwitch);
            marqueeSwitch.setChecked(UserSession.isGiftShow());
            marqueeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    UserSession.setGiftShow(checked);
                }
            });
        }
    }

    private final GiftSettingsDC page;

    public GiftSettingsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new GiftSettingsDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }
}
