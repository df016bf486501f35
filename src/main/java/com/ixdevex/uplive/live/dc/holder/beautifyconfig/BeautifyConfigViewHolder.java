/*
 * Holds one slider row: a title and a SeekBar whose integer progress is converted to and from a
 * 0..1 fraction by a factor of 100. The adapter sets the index, max, title, progress and listener
 * on each bind, and user drags come back through onProgressChanged with that index.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BeautifyConfigViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {


    private TextView titleView;
    private SeekBar seekBar;
    private int currentIndex;
    public interface OnProgressChangeListener {
        void onProgressChange(int index, float value);
    }
    public OnProgressChangeListener listener;


    public BeautifyConfigViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.text);
        // The title id comes from one R class and the seekbar id from another, so both layouts
        // must define those ids.
        seekBar = itemView.findViewById(com.aig.domino.R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);


    }


    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setEnabledState(boolean enabled){
        if (enabled){
            // mutate gives this row its own drawable state, so setting alpha here does not change
            // the thumb in other rows that load the same resource.
            Drawable drawable = ResourcesCompat.getDrawable(titleView.getResources(), com.aig.domino.R.mipmap.seekbar_thumb, null).mutate();
            drawable.setAlpha(255);
            seekBar.setThumb(drawable);
            seekBar.setEnabled(true);

        }else {
            Drawable drawable = ResourcesCompat.getDrawable(titleView.getResources(), com.aig.domino.R.mipmap.seekbar_thumb, null).mutate();
            drawable.setAlpha(50);
            seekBar.setThumb(drawable);
            seekBar.setEnabled(false);
        }

    }

    public void setIndex(int index) {
        this.currentIndex = index;
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setProgress(float value) {
        // Scales a 0..1 fraction to slider units, for example 0.375 becomes floor(37.5) = 37.
        seekBar.setProgress((int) Math.floor(value * 100));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The fromUser check keeps the setProgress call made while binding from echoing back into
        // the listener.
        if (fromUser && listener != null) {
            // Divides back to a fraction, so progress 37 is reported as 0.37 for the row's bound
            // index.
            listener.onProgressChange(currentIndex, (float) progress / 100.0f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Hands the event to VdsAgent; nothing else happens when touch tracking ends.
        VdsAgent.onStopTrackingTouch(this, seekBar);
    }
}
