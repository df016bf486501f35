package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

/**
 * Controller of the home page's PK tab: the label list of the rooms in a PK
 * (HotCountryLiveListFragment2 with the DISCOVER_PK label), the PK type picked from the fragment's
 * "type" argument.
 */
public class PkLiveController extends LabelRankFragment {

    public PkLiveController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container, new LanguageLabelModel(LanguageLabelModel.LabelType.DISCOVER_PK));
    }
}
