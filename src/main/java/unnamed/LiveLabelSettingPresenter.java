package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.databinding.LiveLabelSettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The live label settings page: the labels a streamer picks for the lives, laid out in rows. Each
 * pick is saved at once (101 with the labels now picked); a refused save puts the pick back.
 */
public class LiveLabelSettingPresenter extends BaseViewHolder {

    private final LiveLabelSettingBinding binding;
    private final List<CheckBox> boxes = new ArrayList<>();
    private CheckBox pending;

    public LiveLabelSettingPresenter(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = LiveLabelSettingBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    public LiveLabelSettingBinding getBinding() {
        return binding;
    }

    @Override
    public void setupViews() {
        new UpToolBar(rootView, host.getContext()).setTitleTextRes(R.string.label_live_label);
        host.sendEmptyMessage(100);
    }

    /**
     * The labels on offer, none picked yet.
     */
    public void showLabels(List<String> labels) {
        binding.autoNewLineLayout.removeAllViews();
        boxes.clear();
        for (String label : labels) {
            CheckBox box = new CheckBox(host.getContext());
            box.setText(label);
            box.setOnClickListener(this);
            boxes.add(box);
            binding.autoNewLineLayout.addView(box);
        }
    }

    /**
     * The user's own labels are shown picked.
     */
    public void checkLabels(List<String> labels) {
        for (CheckBox box : boxes) {
            box.setChecked(labels.contains(box.getText().toString()));
        }
    }

    @Override
    public void onClick(View view) {
        // Every tap counts: the box has already changed its state, which the save must follow.
        if (view instanceof CheckBox && pending == null) {
            pending = (CheckBox) view;
            List<String> picked = new ArrayList<>();
            for (CheckBox box : boxes) {
                if (box.isChecked()) {
                    picked.add(box.getText().toString());
                }
            }
            host.sendMessage(host.obtainMessage(101, picked));
        } else if (view instanceof CheckBox) {
            // A save is under way: this tap is undone.
            ((CheckBox) view).toggle();
        }
    }

    /**
     * The save of the last pick came back; a refused one is undone.
     */
    public void onLabelsSaved(boolean saved) {
        if (!saved && pending != null) {
            pending.toggle();
        }
        pending = null;
    }

    /**
     * True when the page may close; the picks are saved as they are made, so it always may.
     */
    public boolean handleBackPressed() {
        return true;
    }
}
