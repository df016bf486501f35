package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.databinding.BeautifyConfigPopupBinding;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigViewHolder;

/**
 * The beauty settings of the video recorder (beautify_config_popup), shown at the bottom of the
 * record screen: open and close turn the filter on and off, the rows set its smoothing and
 * whitening (0 to 1), reset puts both levels back, and a tap outside closes it. Every change
 * reaches the listener as a BeautyConfig; when the panel goes, the listener shows the screen's
 * bottom bar again.
 */
public class BeautyPanel {

    public interface Listener {
        void onBeautyChanged(BeautyConfig beautyConfig);

        void showBottomBar();
    }

    /**
     * Level of both rows at the start and after reset.
     */
    private static final float DEFAULT_LEVEL = 0.5f;

    private final BaseDialogView host;
    private final BeautifyConfigPopupBinding binding;
    private final PopupWindow window;
    private final LevelAdapter adapter = new LevelAdapter();
    private Listener listener;
    /**
     * The filter starts on, as the record screen does.
     */
    private boolean enabled = true;
    /**
     * Smoothing, then whitening; the rows of the list in that order.
     */
    private final float[] levels = {DEFAULT_LEVEL, DEFAULT_LEVEL};

    public BeautyPanel(BaseDialogView host) {
        this.host = host;
        binding = BeautifyConfigPopupBinding.inflate(LayoutInflater.from(host.getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext()));
        binding.recyclerView.setAdapter(adapter);
        window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.showBottomBar();
                }
            }
        });
        binding.openButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setEnabled(true);
        });
        binding.closeButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setEnabled(false);
        });
        binding.resetView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            levels[0] = DEFAULT_LEVEL;
            levels[1] = DEFAULT_LEVEL;
            adapter.notifyDataSetChanged();
            notifyChanged();
        });
        refreshSwitch();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the panel at the bottom of the screen, once the screen's window is there.
     */
    public void show() {
        View anchor = host.getContext().getWindow().getDecorView();
        if (!window.isShowing() && anchor.getWindowToken() != null) {
            window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        refreshSwitch();
        // The rows change their layout with the state, so they are bound again.
        adapter.notifyDataSetChanged();
        notifyChanged();
    }

    private void refreshSwitch() {
        binding.openButton.setSelected(enabled);
        binding.closeButton.setSelected(!enabled);
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onBeautyChanged(new BeautyConfig(enabled, levels[0], levels[1]));
        }
    }

    /**
     * One slider row per level, greyed out while the filter is off.
     */
    private class LevelAdapter extends RecyclerView.Adapter<BeautifyConfigViewHolder> implements BeautifyConfigViewHolder.OnProgressChangeListener {
        private final int[] labelResIds = new int[]{R.string.smooth, R.string.whiten};

        @NonNull
        @Override
        public BeautifyConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BeautifyConfigViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.beautify_config_item : R.layout.beautify_config_item_disable, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BeautifyConfigViewHolder holder, int position) {
            holder.setTitle(labelResIds[position]);
            holder.setMax(100);
            holder.setProgress(levels[position]);
            holder.setIndex(position);
            holder.setEnabledState(enabled);
            holder.setListener(this);
        }

        @Override
        public int getItemViewType(int position) {
            return enabled ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return labelResIds.length;
        }

        @Override
        public void onProgressChange(int index, float value) {
            levels[index] = value;
            notifyChanged();
        }
    }
}
