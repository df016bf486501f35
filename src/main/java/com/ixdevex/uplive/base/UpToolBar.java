/*
 * Wraps a Toolbar looked up in a given view, together with a custom title TextView and a
 * right-hand TextView. The constructors find the views first, then setupToolbar installs the
 * toolbar as the activity's support action bar, hides the built-in title when a custom title view
 * exists, and makes this object the menu listener. Menu clicks are then passed to a single
 * MenuItemListener. The title and toolbar setters skip silently when their view is missing, but
 * the right-view methods and setBarBackground do not check for null, so the layout must contain
 * those views.
 */
package com.ixdevex.uplive.base;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.ApiLevel;
import unnamed.Logger2;

public class UpToolBar implements Toolbar.OnMenuItemClickListener {
    private BaseActivity activity;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView rightView;



    public interface MenuItemListener {
        void onMenuItemClick(MenuItem item);
    }

    /**
     * Single listener; when it is null, menu clicks are reported as not handled.
     */
    private MenuItemListener menuListener;

    public BaseActivity getActivity() {
        return activity;
    }

    public TextView getRightView() {
        return rightView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The views are looked up before setupToolbar, which reads them; this form always shows the
     * back button.
     */
    public UpToolBar(View view, BaseActivity activity) {
        this.activity = activity;
        toolbar = view.findViewById(R.id.upToolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        rightView = view.findViewById(R.id.tv_right);
        setupToolbar();
        initBackButton();
    }
    /**
     * Same as the other constructor, but the back icon and its handler are set only when
     * showBackBtn is true.
     */
    public UpToolBar(View view, BaseActivity activity, boolean showBackBtn) {
        this.activity = activity;
        toolbar = view.findViewById(R.id.upToolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        rightView = view.findViewById(R.id.tv_right);
        setupToolbar();
        if (showBackBtn) {

            initBackButton();
        }
    }


    /**
     * Calls all three views without null checks, so it needs the toolbar, the title view and the
     * right view to be present.
     */
    public void setBarBackground(int bgColor) {
        getToolbar().setBackgroundColor(bgColor);
        getTitleView().setBackgroundColor(bgColor);
        getRightView().setBackgroundColor(bgColor);
    }

    public void setTitleClickListener(View.OnClickListener l) {
        if (titleView != null && l != null) {
            titleView.setOnClickListener(l);
        }
    }

    public void setTitleTextRes(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public void setTitleText(CharSequence title){
        if(titleView != null){
            titleView.setText(title);
        }
    }

    /**
     * The back handler calls the activity's onBackPressed and logs any exception instead of
     * letting it escape the click.
     */
    public void initBackButton() {
        setNavigationIconRes(R.mipmap.title_back);
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });
    }

    @ApiLevel(21)
    public void setElevation2(float elevation) {
        // Reads getActionBar(); when that returns null the call does nothing.
        if (getActivity().getActionBar() != null) {
            getActivity().getActionBar().setElevation(elevation);
        }
    }


    public void setToolbarTitleRes(int titleRes) {
        if (toolbar == null) {
            return;
        }

        // When a custom title view exists, setupToolbar turned off the action bar title display,
        // so this text is not shown; setTitleText writes to the visible view.
        toolbar.setTitle(titleRes);
    }

    public void setToolbarTitle(CharSequence title) {
        if (toolbar == null) {
            return;
        }

        toolbar.setTitle(title);
    }

    public void setNavigationIconRes(int resId) {
        if (toolbar == null) {
            return;
        }

        toolbar.setNavigationIcon(resId);
    }

    public void setNavigationIcon(Drawable icon) {
        if (toolbar == null) {
            return;
        }

        toolbar.setNavigationIcon(icon);
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        if (toolbar == null) {
            return;
        }

        toolbar.setNavigationOnClickListener(listener);
    }

    @Override
    @Instrumented
    public boolean onMenuItemClick(MenuItem item) {
        // VdsAgent is told of the click before it is handled, and handleClickResult gets the same
        // true or false that is returned.
        VdsAgent.onMenuItemClick(this, item);
        if (menuListener != null) {
            menuListener.onMenuItemClick(item);
            VdsAgent.handleClickResult(new Boolean(true));
            // Returning true consumes the event; false lets other handlers process the item.
            return true;
        }
        VdsAgent.handleClickResult(new Boolean(false));
        return false;
    }

    public void setMenuItemListener(MenuItemListener menuItemListener) {
        menuListener = menuItemListener;
    }

    public void setRightDrawable(int RID) {
        try {
            // The resource goes in the left slot; the zeros clear the top, right and bottom
            // drawables. Any exception, such as a missing right view, is logged.
            getRightView().setCompoundDrawablesWithIntrinsicBounds(RID, 0, 0, 0);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        getRightView().setOnClickListener(clickListener);
    }

    public void setupToolbar() {
        // Returning early also leaves the menu listener unregistered, so onMenuItemClick is never
        // called.
        if (toolbar == null || activity == null) {
            return;
        }

        // Must come before getSupportActionBar, which reads the bar set here.
        getActivity().setSupportActionBar(toolbar);

        if (titleView != null) {
            ActionBar actionBar = getActivity().getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        // Routes menu item clicks to onMenuItemClick above.
        toolbar.setOnMenuItemClickListener(this);
    }

    public void setRightTextRes(int ResourceID) {
        // No null check; the right view must exist.
        getRightView().setText(ResourceID);
    }
}
