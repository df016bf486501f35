/*
 * Holds one filter row: a text name, an icon loaded through a Fresco view, a selection background
 * and a top divider. The adapter calls the setters on each bind to fill the row and mark it
 * selected or not.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BeautifyFilterViewHolder extends RecyclerView.ViewHolder {
    private TextView nameView;
    private SimpleDraweeView iconView;
    private View selectedBackground;
    private View topLine;

    public BeautifyFilterViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.text);
        iconView = itemView.findViewById(R.id.image);
        selectedBackground = itemView.findViewById(com.aig.domino.R.id.bg);
        topLine = itemView.findViewById(com.aig.domino.R.id.lineTop);
    }

    public void setIcon(int icon) {
        iconView.setImageURI("res://" + "/" + icon);

    }

    public void setTopLineVisible(boolean visible) {
        // GONE removes the divider from the layout rather than leaving empty space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        topLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(topLine, visibility);
    }

    public void setSelectedState(boolean checked) {
        // INVISIBLE keeps the background's space, so selected and unselected rows keep the same
        // size.
        int visibility = checked ? View.VISIBLE : View.INVISIBLE;
        selectedBackground.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(selectedBackground, visibility);
        // Selected rows use full white text and others use the white_50 colour.
        nameView.setTextColor(ResourcesCompat.getColor(nameView.getResources(),checked?com.aig.domino.R.color.white:com.aig.domino.R.color.white_50,null));

    }

    public void setName(int resId) {
        nameView.setText(resId);
    }

}
