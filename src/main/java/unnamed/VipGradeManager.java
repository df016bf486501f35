/*
 * Builds the VIP grade screen: the constructor inflates fragment_vip_grade through VipGradeDC and
 * makes it the main controller. VipGradeDC.initViews then adds one ComWebViewFragment with the VIP
 * privileges URL as a child fragment of the host.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * Controller of the VIP grade screen (fragment_vip_grade, VipGradeFragment): the VIP privileges
 * page, shown by a ComWebViewFragment in the layout's content frame.
 */
public class VipGradeManager extends BaseDialogView {
    private final VipGradeDC page;

    public VipGradeManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new VipGradeDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * fragment_vip_grade; the web page is added to fl_content_view once, as a child fragment.
     */
    public static class VipGradeDC extends BaseViewHolder {
        /**
         * Tag looked up in initViews, so a repeated initViews or a restored fragment does not add
         * a second web page.
         */
        private static final String TAG_WEB = "vip_grade_web";

        public VipGradeDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.fragment_vip_grade, inflater, parent);
        }

        @Override
        public void initViews() {
            BaseFragment fragment = host.fragment;
            // Without a host fragment there is no child fragment manager, so nothing is added.
            if (fragment == null || fragment.getChildFragmentManager().findFragmentByTag(TAG_WEB) != null) {
                return;
            }
            ComWebViewFragment web = ComWebViewFragment.newInstance(new WebViewModel(APIConfigs.getVipPrivilegesUrl()));
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved; the add may then be lost if that state is later restored.
            fragment.getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_content_view, web, TAG_WEB)
                    .commitAllowingStateLoss();
        }
    }
}
