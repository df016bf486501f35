package com.ixdevex.uplive.ferrari;

import android.widget.LinearLayout;

// SKELETON
public class FerrariPriceLayout extends LinearLayout {
}
