/*
 * A RecyclerView adapter that shows six slider rows, one per label, all backed by a single float
 * array supplied through setValues. When the user drags a slider, the row's holder reports its
 * index and new value, the adapter writes that value into the array and passes the whole array to
 * the listener. The enabled flag picks the row layout through the view type and also sets each
 * slider's enabled state when the row is bound.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;

public class BeautifyConfigAdapter extends RecyclerView.Adapter<BeautifyConfigViewHolder> implements BeautifyConfigViewHolder.OnProgressChangeListener {

    /**
     * Positions index labelResIds, maxValues and values alike, so values needs at least six
     * entries before the first bind.
     */
    private int[] labelResIds = new int[]{
            R.string.redden,
            R.string.smooth,
            R.string.whiten,
            R.string.enlarge_eye,
            R.string.shrink_face,
            R.string.shrink_jaw};
    private int[] maxValues = new int[]{100, 100, 100, 100, 100, 100};
    private float[] values;
    public OnValuesChangedListener listener;
    private boolean enabled=true;

    /**
     * The array is stored as given, so later writes from onProgressChange land in the caller's own
     * array.
     */
    public void setValues(float[] values) {
        this.values = values;
    }

    public void setListener(OnValuesChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChange(int index, float value) {
        // Value is a fraction, such as 0.37 for slider position 37.
        values[index] = value;
        if (listener != null) {
            listener.onValuesChanged(values);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BeautifyConfigViewHolder holder, int position) {
        holder.setTitle(labelResIds[position]);
        holder.setProgress(values[position]);
        holder.setMax(maxValues[position]);
        holder.setIndex(position);
        holder.setEnabledState(enabled);
        holder.setListener(this);


    }

    @NonNull
    @Override
    public BeautifyConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType while enabled is true; anything else inflates the
        // disabled layout.
        return new BeautifyConfigViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.beautify_config_item : R.layout.beautify_config_item_disable, parent, false));
    }

    @Override
    public int getItemCount() {
        return labelResIds.length;
    }

    /**
     * Only affects rows bound afterwards; it does not notify the adapter itself.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getItemViewType(int position) {
        return enabled?1:0;
    }

    public interface OnValuesChangedListener {
        void onValuesChanged(float[] values);
    }

}
