package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The live label settings screen: it shows the label page, LiveLabelSettingPresenter.
 */
public class LiveLabelSettingDelegate extends BaseDialogView {

    private final LiveLabelSettingPresenter presenter;

    public LiveLabelSettingDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        presenter = new LiveLabelSettingPresenter(this, inflater, container);
        setMainDC(presenter);
    }

    @Override
    public DataController getDC() {
        return presenter;
    }
}
