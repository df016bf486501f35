package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentBindAccountBinding;

/**
 * The account binding page: the sign-in methods bound to the account, and the ones that can still
 * be bound. A guest account has nothing bound yet, so only the "other" section shows.
 */
public class BindAccountPage extends BaseViewHolder {

    private final FragmentBindAccountBinding binding;

    public BindAccountPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentBindAccountBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    @Override
    public void onInit() {
        refreshBindState();
    }

    /**
     * Shows the bound section once the account has a binding (it is no guest).
     */
    public void refreshBindState() {
        boolean bound = !UserSession.isGuestMode();
        binding.layoutBindCommon.setVisibility(bound ? View.VISIBLE : View.GONE);
        binding.layoutBindOther.setVisibility(View.VISIBLE);
    }
}
