/*
 * Forwards fragment lifecycle events to an optional BaseDialogView manager set through setManager,
 * and reports create, resume, stop and destroy to ClientReportHelper. With no manager set, only
 * the base behaviour and the report calls run. The manager should be set before onViewCreated,
 * since that is where updateDataCenter runs. Subclasses can return false from shouldResumeManager
 * to stop the automatic manager.onResume.
 */
package com.ixdevex.uplive.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseController;
import unnamed.BaseDialogView;
import unnamed.ClientReportHelper;
import unnamed.GenderUtil;
import unnamed.Logger2;

public class BaseUpFragment extends BaseFragment {
    public BaseDialogView manager;

    /**
     * The manager must also be a BaseController here, or the cast throws; with no manager this
     * does nothing.
     */
    public void updateDataCenter() {
        if (manager != null) {
            ((BaseController) manager).getDC().update();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // GenderUtil is notified on every configuration change, whether or not a manager exists.
        GenderUtil.onConfigurationChanged();
        if (manager != null) {
            manager.onConfigurationChanged(newConfig);
        }

    }


    @Override
    public void onDestroy() {
        // The manager is torn down before the base fragment's onDestroy, and the destroy report is
        // sent last.
        if (manager != null) {
            manager.onDestroy();
        }
        super.onDestroy();
        ClientReportHelper.INSTANCE.onDestroy(this);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (manager != null) {
            manager.onMultiWindowModeChanged(isInMultiWindowMode);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (manager != null) {
            manager.onPause();
        }

        // Pausing the fragment is reported to ClientReportHelper as a stop.
        ClientReportHelper.INSTANCE.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold; a subclass returning false from shouldResumeManager takes
        // over resuming the manager itself.
        if (null != manager && shouldResumeManager()) {
            manager.onResume();
        }

        ClientReportHelper.INSTANCE.onResume(this);
    }


    public boolean isPersistent() {
        return false;
    }


    public String getPageName() {
        return "";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so the manager's data center is refreshed each time the view
        // is created again.
        updateDataCenter();
        Logger2.log( getClass().getSimpleName() + " onViewCreated");

        ClientReportHelper.INSTANCE.onCreate(this);
    }

    public void setManager(BaseDialogView manager) {
        this.manager = manager;
    }

    /**
     * 是否自动调用 manager.onResume()
     */
    public boolean shouldResumeManager() {
        return true;
    };
}
