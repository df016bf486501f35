package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.family.model.FamilyDetailModel;

/**
 * Controller of the page of a family the user is not in (FamilyApplyFragment, FamilyApplyDC): the
 * family's card and its members' live rooms.
 */
public class FamilyApplyManager extends BaseDialogView {
    private final FamilyApplyDC dc;

    public FamilyApplyManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new FamilyApplyDC(this, inflater, container);
        setMainDC(dc);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    /**
     * The family to show.
     */
    public void setFamilyDetail(FamilyDetailModel detail) {
        dc.showFamily(detail);
    }
}
