/*
 * Builds its three children in code instead of inflating a layout: icon, amount and unit side by
 * side, centred vertically. All three constructors run init, which leaves the view blank. setPrice
 * fills the amount and shows the icon, setUnit fills the period text, and reset blanks them again.
 */
package com.ixdevex.uplive.ferrari;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;

/**
 * A mount's price: the diamond icon, the amount and the time it buys ("/ 30 days"). Empty until a
 * price is set.
 */
public class FerrariPriceLayout extends LinearLayout {

    private ImageView diamondIcon;
    private TextView priceText;
    private TextView unitText;

    public FerrariPriceLayout(Context context) {
        super(context);
        init(context);
    }

    public FerrariPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FerrariPriceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        diamondIcon = new ImageView(context);
        diamondIcon.setImageResource(R.mipmap.diamond_hot_flag);
        priceText = new TextView(context);
        unitText = new TextView(context);
        addView(diamondIcon);
        addView(priceText);
        addView(unitText);
        reset();
    }

    public void reset() {
        priceText.setText("");
        unitText.setText("");
        // GONE rather than INVISIBLE, so a blank view takes no room for the icon.
        diamondIcon.setVisibility(GONE);
    }

    public void setPrice(long price) {
        priceText.setText(String.valueOf(price));
        // Only setPrice shows the icon; setting a unit alone leaves it hidden.
        diamondIcon.setVisibility(VISIBLE);
    }

    public void setUnit(String unit) {
        // Null or empty clears the text; otherwise the separator is added, so "month" is shown as
        // " / month".
        unitText.setText(TextUtils.isEmpty(unit) ? "" : " / " + unit);
    }
}
