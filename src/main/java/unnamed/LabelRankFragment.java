/*
 * Drives a label-based live list screen: it resolves the country code, country name and numeric
 * label type, builds a HotCountryLiveListFragment2 content controller and a LiveListRepository,
 * and then acts as a message loop. refreshIfStale posts message 102 at most every two minutes, 102
 * and 103 start repository requests, and result codes arriving later through handleMessage are
 * forwarded to the controller. handleMessage uses the controller and the repository without null
 * checks, so both must already exist from initViews.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.RankingTop;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LabelRankFragment extends BaseDelegate {
    private long lastRefreshTime;
    /**
     * Two minutes, 120000 ms; a lastRefreshTime of 0 means no load has run yet.
     */
    private long refreshIntervalMs = 2 * 60 * 1000;
    private HotCountryLiveListFragment2 contentController;
    private List<RankingTop.RankInfo> rankList;
    private String countryCode;
    private String countryName;
    private int labelType;
    private LabelHelper helper;

    private LabelHelper getHelper() {
        if (helper == null) {
            helper = new LabelHelper(this);
        }

        return helper;
    }

    private List<RankingTop.RankInfo> getRankList() {
        if (rankList == null) {
            rankList = new ArrayList<>();
        }

        return rankList;
    }

    /**
     * An existing labelModel is read by loadLabelModel; otherwise a "countryCode" in the intent's
     * JSON builds a new model keyed by it, and a missing key or any exception falls back to
     * loadLabelModel. Afterwards an empty code is taken from UserSession and an empty name is
     * looked up from the code, and both are written back into labelModel.
     */
    private void initCountryCode() {
        if (labelModel == null) {
            try {
                JsonObject obj = GenderUtil.getIntentJson(this.getContext().getIntent());
                if (obj != null && obj.has("countryCode")) {
                    countryCode = obj.get("countryCode").getAsString();
                    // An intent key with an empty value still skips loadLabelModel, but the code
                    // itself then comes from the session.
                    if (TextUtils.isEmpty(countryCode)) {
                        countryCode = UserSession.getCountryCode();
                    }
                    labelModel = new LanguageLabelModel();
                    labelModel.setKey(countryCode);
                } else {
                    loadLabelModel();
                }
            } catch (Exception ex) {
                Logger2.logError(ex);
                loadLabelModel();
            }
        } else {
            loadLabelModel();
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = UserSession.getCountryCode();
            labelModel.setKey(countryCode);
        }

        if (TextUtils.isEmpty(countryName)) {
            countryName = GenderUtil.getCountryName(this.countryCode, context);
            labelModel.setValue(countryName);
        }
    }

    /**
     * labelModel must be set and completed before the controller is built, because the controller
     * receives it; presenter is created after that.
     */
    public void initViews(LayoutInflater inflater, ViewGroup container, LanguageLabelModel model) {
        this.labelModel = model;
        initCountryCode();
        contentController = new HotCountryLiveListFragment2(this, inflater, container, labelModel);
        presenter = new LiveListRepository(this);
        setMainDC(contentController);
    }

    public LabelRankFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container,
            LanguageLabelModel model) {
        super(fragment, inflater, container);
        initViews(inflater, container, model);
    }

    public void setSearchKeyword(String keyword) {
        if (contentController != null) {
            contentController.startLiveForTag(keyword);
        }
    }

    private LiveListRepository presenter;

    public void onRelease() {
    }

    /**
     * Always tells the controller its data changed, then reloads only when stale: after a refresh
     * at time t, a call at t+90 s posts nothing and a call at t+150 s posts 102.
     */
    public void refreshIfStale() {
        if (contentController != null) {
            contentController.notifyDataChanged();
        }

        if (lastRefreshTime == 0 || System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public DataController getDC() {
        return contentController;
    }

    /**
     * Called to process message sent to this Handler.
     *
     * @param msg The message
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Full reload: resets the adapter, shows refreshing, stamps lastRefreshTime, and
            // requests with 1 and 200, the current country code, label type and the controller's
            // filter.
            case 102:
                contentController.notifyAdapterChanged();
                contentController.setRefreshing(true);
                contentController.onRefreshStateChanged(true);
                System.currentTimeMillis();
                lastRefreshTime = System.currentTimeMillis();
                presenter.requestLiveList(1, 200, countryCode,
                        labelType, contentController.getLabelFilter());
                break;
            // Requests again with the first argument taken from msg.obj, which must be an Integer;
            // it neither resets the adapter nor updates lastRefreshTime.
            case 103:
                contentController.setRefreshing(true);
                presenter.requestLiveList((Integer) msg.obj, 200, countryCode, labelType,
                        contentController.getLabelFilter());
                break;
            case 10000:
                contentController.setRefreshing(false);
                contentController.onLoadFailed();
                break;
            case 10092:
                contentController.setRefreshing(false);

                // msg.obj must be a LiveHomeResponse, and arg1 is passed through to the
                // controller.
                LiveHomeResponse response = (LiveHomeResponse) msg.obj;
                contentController.onModelsLoaded(response, msg.arg1);
                break;
            case 10093:
                contentController.setRefreshing(false);
                contentController.onLoadFailed();
                break;
            // Replaces the rank list only when msg.obj is a List, but notifies the adapter either
            // way; the element type is not checked.
            case 13011:
                Object obj = msg.obj;
                if (obj != null && obj instanceof List) {
                    getRankList().clear();
                    getRankList().addAll((List<RankingTop.RankInfo>) msg.obj);
                }

                contentController.notifyAdapter();
                break;
            case 10104:
                contentController.onLabelInfoList((List) msg.obj);
                break;
            case 10108:
                contentController.onLabelDetailInfo((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                break;
            case 10124:
                contentController.requestPermissionAndGo(false, "social_multi");
                break;
            case 10107:
                contentController.openLive((LiveListModel) msg.obj, msg.arg1);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the staleness check on every resume, then asks the controller to remove the inherited
     * items.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshIfStale();

        if (contentController != null) {
            contentController.removeModels(items);
        }
    }


    /**
     * Calls the parent loader only when no model exists yet, then copies the key and display text
     * and maps the label type: null gives 0, the six listed types give 1, 2, 3, -10, -9 or -11,
     * and any other type leaves labelType unchanged. If there is still no model, an empty one is
     * created so the later setKey and setValue calls have a target.
     */
    @Override
    public void loadLabelModel() {
        if (labelModel == null) {
            super.loadLabelModel();
        }

        if (labelModel != null) {
            countryCode = labelModel.getKey();
            countryName = labelModel.getDisplayText();
            LanguageLabelModel.LabelType labelType01 = labelModel.getType();
            if (labelType01 == null) {
                labelType = 0;
            } else {
                if (labelType01 == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST_HIGH_QUALITY) {
                    labelType = 1;
                } else if (labelType01 == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST) {
                    labelType = 2;
                } else if (labelType01 == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
                    labelType = 3;
                } else if (labelType01 == LanguageLabelModel.LabelType.DISCOVER_PK) {
                    labelType = -10;
                } else if (labelType01 == LanguageLabelModel.LabelType.DISCOVER_NEW) {
                    labelType = -9;
                } else if (labelType01 == LanguageLabelModel.LabelType.SOCIAL_NEARBY) {
                    labelType = -11;
                }
            }
        } else {
            labelModel = new LanguageLabelModel();
        }
    }
}
