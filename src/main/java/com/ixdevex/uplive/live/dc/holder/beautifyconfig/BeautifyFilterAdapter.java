/*
 * A RecyclerView adapter that lists twelve colour filters, each shown with a name and icon and
 * identified by a string key. The row whose key equals selectedKey is drawn as selected. A tap
 * reports that row's key to the listener, records it as the new selection and rebinds every row so
 * only one highlight remains.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BeautifyFilterAdapter extends RecyclerView.Adapter<BeautifyFilterViewHolder> {
    /**
     * nameResIds, iconResIds and keys are parallel by position, and getItemCount is taken from
     * nameResIds.
     */
    private int[] nameResIds = new int[]{
            R.string.filter_none,
            R.string.filter_wallstreet,
            R.string.filter_peach,
            R.string.filter_ruby,
            R.string.filter_bright,
            R.string.filter_babypink,
            R.string.filter_modern,
            R.string.filter_pretty,
            R.string.filter_lovely,
            R.string.filter_star,
            R.string.filter_sakura,
            R.string.filter_sunny};
    private int[] iconResIds = new int[]{
            R.mipmap.filter_style_none,
            R.mipmap.filter_style_wallstreet,
            R.mipmap.filter_style_peach,
            R.mipmap.filter_style_ruby,
            R.mipmap.filter_style_bright,
            R.mipmap.filter_style_babypink,
            R.mipmap.filter_style_modern,
            R.mipmap.filter_style_pretty,
            R.mipmap.filter_style_lovely,
            R.mipmap.filter_style_star,
            R.mipmap.filter_style_sakura,
            R.mipmap.filter_style_sunny};
    private String[] keys = new String[]{
            "none",
            "wallstreet",
            "peach",
            "ruby",
            "bright",
            "babypink",
            "modern",
            "pretty",
            "lovely",
            "star",
            "sakura",
            "sunny"};
    /**
     * Compared with equals against keys; null or an unknown key leaves every row unselected.
     */
    private String selectedKey;
    /**
     * Without a listener, taps change neither the selection nor the display.
     */
    private OnFilterSelectedListener listener;

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BeautifyFilterViewHolder holder, int position) {
        holder.setName(nameResIds[position]);
        holder.setIcon(iconResIds[position]);
        // Only positions 0 to 3 show the top line; all later rows hide it.
        holder.setTopLineVisible(position < 4);
        holder.setSelectedState(keys[position].equals(selectedKey));
        // The lambda captures the position from this bind, which stays correct because every
        // selection rebinds all rows.
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                // The listener is told first, then selectedKey is updated and the whole list is
                // rebound to move the highlight.
                listener.onFilterSelected(keys[position]);
                selectedKey = keys[position];
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public BeautifyFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BeautifyFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.beautify_filter_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return nameResIds.length;
    }

    public interface OnFilterSelectedListener{
        void onFilterSelected(String key);
    }
}
