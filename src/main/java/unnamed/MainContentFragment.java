/*
 * Screen controller that builds a history page plus two presenters, starts loading page 1 and the
 * labels at construction, and then routes handler messages to them. Loading requests show the
 * spinner, and result messages hide it before updating the page.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class MainContentFragment extends BaseDialogView {

    private PkRankHistoryPage view;
    private PkRankHistoryPresenter listPresenter;
    private LabelHelper infoPresenter;

    public MainContentFragment(BaseFragment baseFragment, LayoutInflater inflater,
                               ViewGroup viewGroup) {
        super(baseFragment, inflater, viewGroup);
        view = new PkRankHistoryPage(this, inflater, viewGroup);
        setMainDC(view);
        listPresenter = new PkRankHistoryPresenter(this);
        infoPresenter = new LabelHelper(this);
        // Both loads start before showloading is called, and each result message, 10701 or 10702,
        // dismisses the spinner.
        listPresenter.loadPage(1);
        infoPresenter.loadLabels();
        showloading();
    }

    /**
     * view is set in the constructor, so the null check only matters if it is later cleared.
     */
    public void applySearch(String roomId) {
        if (view != null) {
            view.openPkHistory(roomId);
        }
    }


    @Override
    public DataController getDC() {
        return view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listPresenter.loadPage(1);
                break;

            case 103:
                // msg.obj must be an Integer page number here, or the cast fails.
                listPresenter.loadPage((Integer) msg.obj);
                break;

            case 10702:
                dismissLoading();
                view.showNetError();
                break;

            case 10701:
                dismissLoading();
                // msg.obj must hold a PkRankResult.
                view.onHistoryLoaded((PkRankResult) msg.obj);
                break;

            case 4009:
                view.setHostInfos((List) msg.obj);
                break;


            case 4020:
                AppNavigator.openPkRank(getContext());
                break;

            // The spinner shown here is dismissed when message 900008 delivers the reward result.
            case 900007:
                showloading();
                listPresenter.requestReward();
                break;
            case 900008:
                dismissLoading();
                view.showRewardResult((RewardResult) msg.obj);
                break;

        }
    }


}
