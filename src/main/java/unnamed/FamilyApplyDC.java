/*
 * Fills the apply page's big card from a family's detail and, once for each family id, puts that
 * family's live-room list into the host fragment's child container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.FamilyApplyBinding;
import com.ixdevex.uplive.family.live.FamilyLiveFragment;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyModel;

/**
 * The page of a family the user is not in (family_apply): the family's big card (name, brand,
 * id) and, below it, the family's live rooms in a FamilyLiveFragment.
 */
public class FamilyApplyDC extends BaseViewHolder {
    private final FamilyApplyBinding binding;
    /**
     * The id whose live-room fragment was last placed; it stays 0 until the first one is placed.
     */
    private long shownFamilyId;

    public FamilyApplyDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FamilyApplyBinding.inflate(inflater, parent, false);
        // The binding root serves as both the content view and the root view.
        contentView = rootView = binding.getRoot();
    }

    public void showFamily(FamilyDetailModel detail) {
        FamilyModel family = detail != null ? detail.getFamily() : null;
        // A null detail or family leaves the page as it was.
        if (family == null) {
            return;
        }
        binding.familyCardBig.name.setText(family.getName());
        binding.familyCardBig.paiName.setText(family.getBrand());
        binding.familyCardBig.txtId.setText("ID:" + family.getId());
        // The fragment is replaced only for a new id and while the host fragment is attached; when
        // detached, the id is not recorded, so a later call tries again.
        if (family.getId() != shownFamilyId && host.getFragment() != null && host.getFragment().isAdded()) {
            shownFamilyId = family.getId();
            FamilyLiveFragment lives = FamilyLiveFragment.Factory.newInstance(family.getId());
            FragmentTransaction transaction = host.getFragment().getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.familyLiveListContainer, lives).commitAllowingStateLoss();
        }
    }
}
