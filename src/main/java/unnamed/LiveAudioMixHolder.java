/*
 * Shows a bottom popup holding a four-column grid of audio mix sounds. The sound list is read from
 * the local database on a background task and handed to the adapter on the main thread. Clicking a
 * row whose sound is not cached starts a download with a progress bar. Clicking a cached row marks
 * it selected and posts the cached file's absolute path on the event bus. A MixFinishEvent clears
 * that selection, and until it arrives further play clicks are ignored. initViews must run before
 * show, which uses the popup and the anchor that initViews stores.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理直播间 音混入口的生命周期
 */
public class LiveAudioMixHolder extends BaseLiveHolder implements PopupWindow.OnDismissListener {
    private AudioMixAdapter adapter;
    private View popupView;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;

    /**
     * Held per holder, so a closed or recreated screen leaves no selection behind. At most one item
     * is selected at a time, and only onMixFinish clears it.
     */
    private AudioMixItemHolder selectedItem;

    public AudioMixItemHolder getSelectedItem() {
        return selectedItem;
    }

    public AudioMixItemHolder setSelectedItem(AudioMixItemHolder item) {
        selectedItem = item;
        return item;
    }

    private View anchorView;

    public LiveAudioMixHolder(BaseDialogView baseDialogView) {
        super(baseDialogView);

        popupView = View.inflate(baseDialogView.getContext(),
                R.layout.live_audiomix_popup, null);
        recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(baseDialogView.context, 4));
        adapter = new AudioMixAdapter();
        recyclerView.setAdapter(adapter);

        // The database read runs off the main thread, and until its result returns the adapter
        // holds an empty list, so the grid starts with no rows.
        TaskExecutor.getInstance().execute(() -> loadFromDb(baseDialogView));

        AnalyticsTracker.onEvent("Sound_notification_show");
    }

    private void loadFromDb(BaseDialogView manager) {
        List<AudioMixModel> list = AppDatabase.getInstance(manager.context).getAudioMixModelDao().loadAll();
        Logger2.d("LiveAudioMixHolder", "loadFromDb=" + list);
        // A null result is tolerated: logging is skipped here, and updateItems substitutes an
        // empty list.
        if (list != null) for (AudioMixModel model : list) {
            if (model != null) {
                Logger2.d("LiveAudioMixHolder", "loadFromDb.id=" + model.getId() + ",name=" + model.getName() + ",url=" + model.getUrl());
            }
        }
        // Adapter updates must happen on the main thread, so the list is posted back there whether
        // or not it is null.
        TaskExecutor.getInstance().runOnMain(() -> onItemsLoaded(list));
    }

    private void onItemsLoaded(List<AudioMixModel> list) {
        updateItems(list);
    }


    @Override
    public void initViews(View anchorView) {
        this.anchorView = anchorView;
        popupWindow = PopupWindowUtils.buildPopWithAni(popupView, -1, -2);
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    public void updateItems(List<AudioMixModel> list) {
        // The adapter stores this list reference as it is; null becomes an empty list so that
        // getItemCount can always call size.
        if (list != null) adapter.setItems(list);
        else adapter.setItems(new ArrayList());

        // A full refresh rebinds every visible row, which re-evaluates each row's selected
        // background, progress bar and download icon.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMixFinish(MixFinishEvent event) {
        // Does nothing when no row is selected, so an event arriving with no selection, or a
        // second event after the first cleared it, changes nothing.
        if (selectedItem != null) {
            selectedItem.setNormalBackground();
            selectedItem = null;
        }
    }

    public class AudioMixAdapter extends RecyclerView.Adapter<AudioMixItemHolder> {
        private List<AudioMixModel> items = new ArrayList();

        private AudioMixAdapter() {
        }

        @Override
        public void onBindViewHolder(AudioMixItemHolder itemHolder, int postion) {
            itemHolder.bind(items.get(postion));
        }

        @Override
        public AudioMixItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new AudioMixItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_audiomix_item, viewGroup, false));
        }

        public void setItems(List<AudioMixModel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * RecyclerView reuses holders, so model can change while a download started from this row is
     * still running. downloadingModel records which model the download belongs to, and the
     * callbacks touch views only when it still equals model.
     */
    public class AudioMixItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DownloadListener {
        private TextView nameView;
        private ImageView downloadIcon;
        private ProgressBar progressBar;
        private ViewGroup layoutView;
        private AudioMixModel model;
        private AudioMixModel downloadingModel;


        public AudioMixItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            downloadIcon = itemView.findViewById(R.id.download);
            progressBar = itemView.findViewById(R.id.progress);
            layoutView = itemView.findViewById(R.id.layout);
        }

        @Override
        public void onProgress(float progress, long page, long counter) {
            // Example: the row started downloading item A and was then rebound to item B; progress
            // for A arrives and is dropped.
            if (downloadingModel != model) return;
            // The float is truncated, so 42.9 sets 42.
            progressBar.setProgress((int) progress);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // The comparison is taken before the field is cleared, because after clearing it would
            // fail for any non-null model.
            boolean shown = downloadingModel == model;
            downloadingModel = null;
            if (!shown) return;
            // The icon reappears so the user can tap to retry.
            downloadIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(progressBar, View.GONE);
        }

        public void setNormalBackground() {
            layoutView.setBackgroundResource(R.drawable.audiomix_item_background);
        }

        public void setSelectedBackground() {
            layoutView.setBackgroundResource(R.drawable.audiomix_item_selected_background);
        }

        public void bind(AudioMixModel model) {
            // A row shows as selected only when it is the selected holder and is still bound to
            // the same model. Rebinding this holder to another item draws the normal background,
            // although selectedItem still points at it.
            boolean selected = selectedItem == this && this.model == model;
            this.model = model;
            if (selected) setSelectedBackground();
            else setNormalBackground();
            boolean downloading = model == downloadingModel;
            progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(progressBar, downloading ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(this);
            nameView.setText(model.name);
            if (model.url != null) {
                // An uncached sound shows the download icon unless a download for this exact model
                // is running; a cached sound needs no icon.
                if (!FileCacheUtil.INSTANCE.isCached(model.url, StorageUtils.PathConfigs.PENGPENG_AUDIOMIX_DIR)) {
                    downloadIcon.setVisibility(downloading ? View.GONE : View.VISIBLE);
                } else {
                    downloadIcon.setVisibility(View.GONE);
                }
            } else {
                // Without a URL there is nothing to download, so both download indicators are
                // hidden.
                downloadIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(progressBar, View.GONE);
            }
        }

        @Override
        public void onSuccess() {
            boolean shown = downloadingModel == model;
            downloadingModel = null;
            if (!shown) return;
            downloadIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(progressBar, View.GONE);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A click on an uncached sound only starts its download; playing it takes another
            // click after onSuccess.
            if (model.url != null && !FileCacheUtil.INSTANCE.isCached(model.url, StorageUtils.PathConfigs.PENGPENG_AUDIOMIX_DIR)) {
                downloadingModel = model;
                FileCacheUtil.INSTANCE.download(new DownloadRequest().setUrl(model.url).setDirectory(StorageUtils.PathConfigs.PENGPENG_AUDIOMIX_DIR).setListener(this));
                progressBar.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
                downloadIcon.setVisibility(View.GONE);
                return;
            }

            // Any existing selection, including this row's own, blocks a new play until
            // onMixFinish clears it.
            if (getSelectedItem() != null) return;

            setSelectedItem(this);
            setSelectedBackground();

            AnalyticsTracker.trackEventWithParam("Sound_button_click", model.getName());

            // The cached file's absolute path is posted to event bus subscribers, wrapped in a
            // TextHolder.
            EventBusUtils.post(new TextHolder(FileCacheUtil.INSTANCE.getFile(model.url, StorageUtils.PathConfigs.PENGPENG_AUDIOMIX_DIR).getAbsolutePath()));
        }
    }

    @Override
    public void onDismiss() {
    }

    public void show() {
        Logger2.d("LiveAudioMixHolder", "show");
        // Returns early when the screen's context reports that it is finishing, so the popup is
        // not shown over a closing screen.
        if (getManager().getContext().isFinishing()) return;
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.BOTTOM, 0, 0);
        AnalyticsTracker.onEvent("Audio_notification_show");
    }
}
