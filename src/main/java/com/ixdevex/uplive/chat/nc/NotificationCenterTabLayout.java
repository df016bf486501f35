/*
 * Extends the Material TabLayout so each tab is built from a custom layout chosen by XML
 * attributes and is restyled when the selection changes. initAttributes reads the attributes into
 * tabLayoutRes, tabStyle and scaleTabs, then registers a selection listener. newTab inflates the
 * chosen layout and applies text styling for the style. The listener drives enlargeTab, shrinkTab
 * and updateTabState, whose branches all depend on tabStyle. The public badge, title and refresh
 * methods look up views by id inside the custom view of the tab at a given position.
 */
package com.ixdevex.uplive.chat.nc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.Logger2;
import unnamed.ViewIds;
import unnamed.CrashReporter;

public class NotificationCenterTabLayout extends com.google.android.material.tabs.TabLayout {

    /**
     * Custom tab layout resource; 0 makes newTab fall back to the default notification-center tab
     * layout.
     */
    private int tabLayoutRes = 0;
    // Layout variant; negative disables the selection styling in the listener
    private int tabStyle = -1;
    /**
     * When true, the listener enlarges the newly selected tab and shrinks the one losing
     * selection.
     */
    private boolean scaleTabs = true;

    /**
     * Text sizes passed to setTextSize, so in sp. When nonzero they replace view scaling with text
     * resizing and bold/normal typefaces. Because they are public fields, they only affect tabs
     * created or restyled after they are set.
     */
    public int textSizeSelected = 0;
    public int textSizeNormal = 0;

    /**
     * Skips initAttributes, so tabStyle stays -1, no selection listener is added and newTab uses
     * the default layout.
     */
    public NotificationCenterTabLayout(Context context) {
        super(context);
    }

    public NotificationCenterTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public NotificationCenterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Index 0 is read as the custom layout resource, 1 as the scale flag and 2 as the style
        // number.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ViewIds.styleable.NotificationCenterTabLayout);
        int tabLayoutResId = attributes.getResourceId(0, 0);
        // An explicit layout wins and leaves tabStyle at -1, so the listener and enlargeTab return
        // at once and only newTab uses the layout.
        if (tabLayoutResId > 0) {
            tabLayoutRes = tabLayoutResId;
        } else {
            tabStyle = attributes.getInt(2, R.layout.fragment_notificationcenter_tab);
            scaleTabs = attributes.getBoolean( 1, true);
            // Styles 1 and 4 pick the small layout and 2 and 5 the middle one; any other value
            // leaves tabLayoutRes at 0. For example, style 3 gets the default layout and is only
            // made bold in newTab.
            if (tabStyle == 1) {
                tabLayoutRes = R.layout.fragment_notificationcenter_tab_small;
            } else if (tabStyle == 2) {
                tabLayoutRes = R.layout.fragment_notificationcenter_tab_middle;
            } else if (tabStyle == 4) {
                tabLayoutRes = R.layout.fragment_notificationcenter_tab_small;
            } else if (tabStyle == 5) {
                tabLayoutRes = R.layout.fragment_notificationcenter_tab_middle;
            }
        }
        // Recycled only after every attribute has been read; reading the TypedArray afterwards is
        // not allowed.
        attributes.recycle();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabStyle < 0) {
                    return;
                }
                // Selecting or reselecting a tab hides its badge dot; the view is looked up by id,
                // and null means the layout has no badge.
                ImageView ivBadge = (ImageView) tab.getCustomView().findViewById(R.id.ivBadge);
                if (ivBadge != null) ivBadge.setVisibility(View.GONE);
                if (scaleTabs) enlargeTab(tab);
                // Styles 3 and 5 skip the divider and colour update, so their selection shows only
                // through text size or scale.
                if (tabStyle != 3 && tabStyle != 5) updateTabState(tab, View.VISIBLE);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tabStyle < 0) {
                    return;
                }
                if (scaleTabs) shrinkTab(tab);
                if (tabStyle != 3 && tabStyle != 5) updateTabState(tab, View.INVISIBLE);
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (tabStyle < 0) {
                    return;
                }
                ImageView ivBadge = (ImageView) tab.getCustomView().findViewById(R.id.ivBadge);
                if (ivBadge != null) ivBadge.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Undoes enlargeTab. It is called from the listener and can also be called directly by other
     * code.
     */
    public void shrinkTab(Tab tab) {
        View customView = tab.getCustomView();
        // Style 5 always sets a text size, falling back to 16 when textSizeNormal is 0. This
        // branch has no try, so a missing text1 view throws to the caller.
        if (tabStyle == 5) {
            if (textSizeNormal != 0) {
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT);
                ((TextView) customView.findViewById(android.R.id.text1)).setTextSize(textSizeNormal);
            } else {
                ((TextView) customView.findViewById(android.R.id.text1)).setTextSize(16);
            }
        } else {
            try {
                if (textSizeNormal != 0) {
                    ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT);
                    ((TextView) customView.findViewById(android.R.id.text1)).setTextSize(textSizeNormal);
                } else {
                    // Scale 1.0 restores the size that enlargeTab's 1.176 scaling changed.
                    customView.setScaleX(1.0f);
                    customView.setScaleY(1.0f);
                }
            } catch (Exception ex) {
                Logger2.log(ex.toString());
                CrashReporter.INSTANCE.report(ex);
            }
        }
    }

    public void enlargeTab(Tab tab) {
        View customView = tab.getCustomView();
        // Unlike shrinkTab, this method returns early for negative styles even when called
        // directly.
        if (tabStyle < 0) {
            return;
        } else if (tabStyle == 5) {
            // Style 5 falls back to a fixed size of 20 when no selected size is set.
            if (textSizeSelected != 0) {
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
                ((TextView) customView.findViewById(android.R.id.text1)).setTextSize(textSizeSelected);
            } else {
                ((TextView) customView.findViewById(android.R.id.text1)).setTextSize(20);
            }
        } else {
            try {
                if (textSizeSelected != 0) {
                    ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
                    ((TextView) customView.findViewById(android.R.id.text1)).setTextSize(textSizeSelected);
                } else {
                    // Scales the whole custom view, text and badges alike, about its pivot.
                    customView.setScaleX(1.176f);
                    customView.setScaleY(1.176f);
                }
            } catch (Exception ex) {
                Logger2.log(ex.toString());
                CrashReporter.INSTANCE.report(ex);
            }
        }
    }

    public void hideTabBadge(int position) {
        try {
            // getTabAt returns null for an out-of-range position; the resulting exception, like
            // one from a missing badge view, is only logged.
            View ivBadge = this.getTabAt(position).getCustomView().findViewById(R.id.ivBadge);
            ivBadge.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(ivBadge, View.GONE);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    public void hideTabBadgeCount(int position) {
        try {
            View txtBadgeCount = this.getTabAt(position).getCustomView().findViewById(R.id.txtBadgeCount);
            txtBadgeCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(txtBadgeCount, View.GONE);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    public void hideTabNewBadge(int position) {
        try {
            TextView txtBadgeCount = (TextView) this.getTabAt(position).getCustomView().findViewById(R.id.txtBadgeCount);
            txtBadgeCount.setText("NEW");
            txtBadgeCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(txtBadgeCount, View.GONE);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    public void setTabTitle(CharSequence title, int position) {
        // There is no try here, so an invalid position or a missing text1 view throws to the
        // caller.
        TextView txtBadgeCount = (TextView) this.getTabAt(position).getCustomView().findViewById(android.R.id.text1);
        txtBadgeCount.setText(title);
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        // Set only by the custom-layout attribute or by styles 1, 2, 4 and 5.
        if (tabLayoutRes > 0) {
            tab.setCustomView(tabLayoutRes);
        } else {
            tab.setCustomView(R.layout.fragment_notificationcenter_tab);
        }

        if (tabStyle == 3) {
            ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
        } else if (tabStyle == 5) {
            // Style 5 makes the text bold and white, allows two lines and removes padding.
            // shrinkTab and enlargeTab later reset the typeface only when the text sizes are
            // nonzero.
            TextView tvTab = ((TextView) tab.getCustomView().findViewById(android.R.id.text1));
            tvTab.setTypeface(Typeface.DEFAULT_BOLD);
            tvTab.setTextColor(Color.WHITE);
            tvTab.setMaxLines(2);
            tvTab.setPadding(0,0,0,0);
        }
        try {
            // Only applies if textSizeNormal was assigned before the tab is created; tabs made
            // earlier keep the layout's size.
            if (textSizeNormal != 0) {
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextSize(textSizeNormal);
                // Only a tab reporting position 0 at creation starts bold, matching the look
                // enlargeTab gives a selected tab.
                if (tab.getPosition() == 0) {
                    ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        } catch (Exception e) {
            Logger2.log(e.toString());
            CrashReporter.INSTANCE.report(e);
        }
        return tab;
    }

    // Counts above 99 are shown as "99+"
    public void setTabBadgeCount(int position, long count) {
        try {
            TextView ivBadge = (TextView) this.getTabAt(position).getCustomView().findViewById(R.id.txtBadgeCount);
            // Example: a count of 0 or -3 hides the badge and returns; 7 shows "7"; 150 shows
            // "99+".
            if (count <= 0) {
                ivBadge.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ivBadge, View.GONE);
                return;
            }
            ivBadge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ivBadge, View.VISIBLE);
            if (count <= 0) {
                ivBadge.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ivBadge, View.GONE);
            } else if (count > 99) {
                ivBadge.setText("99+");
            } else {
                ivBadge.setText(String.valueOf(count));
            }
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    public void showTabBadge(int position) {
        try {
            View ivBadge = this.getTabAt(position).getCustomView().findViewById(R.id.ivBadge);
            ivBadge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ivBadge, View.VISIBLE);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }
    public void showTabNewBadge(int position) {
        try {
            TextView txtBadgeCount = (TextView) this.getTabAt(position).getCustomView().findViewById(R.id.txtBadgeCount);
            txtBadgeCount.setText("NEW");
            txtBadgeCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(txtBadgeCount, View.VISIBLE);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }
    public void updateAllTabs() {
        try {
            // Recolours every tab from the current selection. An exception from a missing view
            // stops the loop at that tab and is only logged.
            for (int i = 0; i < getTabCount(); i++) {
                View divider = this.getTabAt(i).getCustomView().findViewById(R.id.divider);
                // The selected tab gets a visible divider and the selected text colour; every
                // other tab gets an invisible divider, which keeps its space, and txt_black_9.
                int visibility = i == this.getSelectedTabPosition() ? View.VISIBLE : View.INVISIBLE;
                divider.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(divider, visibility);
                TextView tvTab = (TextView) this.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                if (i == this.getSelectedTabPosition()) {
                    tvTab.setTextColor(getContext().getResources().getColor(R.color.tabSelectTextColor));
                } else {
                    tvTab.setTextColor(getContext().getResources().getColor(R.color.txt_black_9));
                }
            }
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }
    public void updateTabState(Tab tab, int visibility) {
        try {
            View divider = tab.getCustomView().findViewById(R.id.divider);
            divider.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(divider, visibility);
            // Only styles 2 and 4 change the text colour; the other styles change the divider
            // alone.
            if (tabStyle == 2 || tabStyle == 4) {
                TextView tvTab = ((TextView) tab.getCustomView().findViewById(android.R.id.text1));
                tvTab.setTextColor(getContext().getResources().getColor(
                        visibility == View.VISIBLE ? R.color.tabSelectTextColor : R.color.txt_black_9));
            }
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }
}
