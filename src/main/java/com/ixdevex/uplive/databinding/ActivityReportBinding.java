/*
 * Binds the seven child views of activity_report, under a LinearLayout root, to typed final
 * fields. The inflate methods create the layout and pass it to bind, which looks up each id in
 * turn and throws with the name of the first id it cannot find. A constructed binding therefore
 * never has a null field, and its fields never change afterwards.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

/**
 * ActivityReportBinding.java
 * ViewBinding layout file for R.layout.activity_report.
 *
 * @see ViewBinding
 */
public final class ActivityReportBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityReportAddPhoto;

    @NonNull
    public final TextView activityReportInputTip;

    /**
     * Typed EditText, so a view with this id of another type makes bind throw ClassCastException
     * at the assignment rather than the missing-view exception.
     */
    @NonNull
    public final EditText activityReportReasonEt;

    @NonNull
    public final RecyclerView activityReportRecyclerView;

    @NonNull
    public final Button activityReportSureBtn;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView reportTip;

    /**
     * Private so that instances come only from bind, after every view has been checked for null.
     */
    private ActivityReportBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityReportAddPhoto, @NonNull TextView activityReportInputTip,
            @NonNull EditText activityReportReasonEt, @NonNull RecyclerView activityReportRecyclerView,
            @NonNull Button activityReportSureBtn, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView reportTip) {
        this.rootView = rootView;
        this.activityReportAddPhoto = activityReportAddPhoto;
        this.activityReportInputTip = activityReportInputTip;
        this.activityReportReasonEt = activityReportReasonEt;
        this.activityReportRecyclerView = activityReportRecyclerView;
        this.activityReportSureBtn = activityReportSureBtn;
        this.nestedScrollView = nestedScrollView;
        this.reportTip = reportTip;
    }

    /**
     * Returns the layout's outermost LinearLayout, the view a caller places on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * root itself; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // Adding here instead of in the inflater keeps root as the layout root rather than the
        // parent, which bind relies on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is this layout, since findViewById searches the root and
     * all its descendants and returns the first matching view.
     */
    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw, leaving id set to the id that was
        // missing.
        missingId: {
            id = R.id.activity_report_add_photo;
            ImageView activityReportAddPhoto = rootView.findViewById(id);
            if (activityReportAddPhoto == null) {
                break missingId;
            }

            id = R.id.activity_report_input_tip;
            TextView activityReportInputTip = rootView.findViewById(id);
            if (activityReportInputTip == null) {
                break missingId;
            }

            id = R.id.activity_report_reason_et;
            EditText activityReportReasonEt = rootView.findViewById(id);
            if (activityReportReasonEt == null) {
                break missingId;
            }

            id = R.id.activity_report_recyclerView;
            RecyclerView activityReportRecyclerView = rootView.findViewById(id);
            if (activityReportRecyclerView == null) {
                break missingId;
            }

            id = R.id.activity_report_sure_btn;
            Button activityReportSureBtn = rootView.findViewById(id);
            if (activityReportSureBtn == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.reportTip;
            TextView reportTip = rootView.findViewById(id);
            if (reportTip == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups, so a root that is not a
            // LinearLayout fails with ClassCastException only once every child has been found.
            return new ActivityReportBinding((LinearLayout) rootView, activityReportAddPhoto, activityReportInputTip,
                    activityReportReasonEt, activityReportRecyclerView, activityReportSureBtn, nestedScrollView,
                    reportTip);
        }
        // Turns the missing id into its resource name, for example <package>:id/reportTip, so the
        // exception names the view; an unknown id makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
