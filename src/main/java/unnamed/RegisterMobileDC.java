package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentRegisterMobileBinding;

/**
 * The phone sign-in page: country, number, code and password. Back while a number is typed asks
 * nothing and clears the input first; an empty page lets the screen close.
 */
public class RegisterMobileDC extends BaseViewHolder {

    private final FragmentRegisterMobileBinding binding;
    private CountryListFragment.CountryItem country;

    public RegisterMobileDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentRegisterMobileBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        country = CountryUtils.detectSimCountry(host.getContext());
    }

    public void onCountrySelected(CountryListFragment.CountryItem item) {
        if (item != null) {
            this.country = item;
        }
    }

    public CountryListFragment.CountryItem getCountry() {
        return country;
    }

    public String getMobile() {
        return binding.editMobile.getText().toString().trim();
    }

    /**
     * True when the screen may close; with a number typed, the input is cleared instead.
     */
    public boolean handleBackPress() {
        if (binding.editMobile.getText().length() > 0) {
            binding.editMobile.setText("");
            binding.editVerifyCode.setText("");
            binding.textPassword.setText("");
            return false;
        }
        return true;
    }
}
