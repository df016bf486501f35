package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Controller of the nearby live list (NearbyLiveFragment). 102 loads the first page and 103 the
 * page in msg.obj, around the cached location (500 when unknown, as LiveListRepository does);
 * LiveListRepository answers with EVENT_NEARBY_LOADED, or EVENT_NEARBY_FAILED / 10000. The rows
 * send 10104 (all labels, for the popup), 10108 (a label picked) and 10107 (a room).
 */
public class NearbyLiveListManager extends BaseDelegate {

    private final NearbyLiveFragment listView;
    private final LiveListRepository repository;

    public NearbyLiveListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        listView = new NearbyLiveFragment(this, inflater, container);
        repository = new LiveListRepository(this);
        setMainDC(listView);
    }

    @Override
    public DataController getDC() {
        return listView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listView.setRefreshing(true);
                listView.onRefreshStateChanged(true);
                requestPage(1);
                break;
            case 103:
                requestPage((Integer) msg.obj);
                break;
            case LiveListRepository.EVENT_NEARBY_LOADED:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                listView.onModelsLoaded((LiveHomeResponse) msg.obj, msg.arg1);
                break;
            case LiveListRepository.EVENT_NEARBY_FAILED:
            case 10000:
                listView.setRefreshing(false);
                listView.onRefreshStateChanged(false);
                listView.onLoadFailed();
                break;
            case 10104:
                listView.onLabelInfoList((List<LabelDetailInfoOuterClass.LabelDetailInfo>) msg.obj);
                break;
            case 10108:
                listView.onLabelDetailInfo((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                break;
            case 10107:
                listView.onItemClick((LiveListModel) msg.obj);
                break;
            default:
                break;
        }
    }

    private void requestPage(int page) {
        double lat = 500, lng = 500;
        try {
            if (GenderUtil.isLocationEnabled(getContext())) {
                String location = LocationProvider.getCachedLocation();
                if (!TextUtils.isEmpty(location)) {
                    JsonObject jsonObject = new JsonParser().parse(location).getAsJsonObject();
                    lat = jsonObject.get("lat").getAsDouble();
                    lng = jsonObject.get("lng").getAsDouble();
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        repository.requestNearbyList(page, lat, lng, listView.getLabelFilter());
    }

    /**
     * The location permission changed: the hint is checked again and the list reloads.
     */
    public void onPermissionChanged() {
        listView.recheckLocation();
        sendEmptyMessage(102);
    }

    /**
     * The page is out of sight: its rows stop playing.
     */
    public void pause() {
        listView.pauseAdapter();
    }

    /**
     * Rooms that ended meanwhile leave the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        listView.resumeAdapter();
        listView.removeModels(items);
    }

    @Override
    public void refreshDisplay() {
        listView.removeModels(items);
    }
}
