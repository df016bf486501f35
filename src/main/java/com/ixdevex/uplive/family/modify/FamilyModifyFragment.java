/*
 * The fragment builds a ModifyController, which takes the family out of the activity intent and
 * hands it to ModifyDC. ModifyDC's view becomes the fragment's content. ModifyDC draws the card
 * and ticks from its current FamilyModel and launches the single-field editor with that same
 * model. The fragment listens on the event bus between onCreateView and onDestroyView. A create
 * ends the activity, and a modify makes ModifyDC fetch the family again and redraw.
 */
package com.ixdevex.uplive.family.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.databinding.FamilyModifyBinding;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.family.model.FamilyOptEvent;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.EventBusHelper;
import unnamed.FamilyMappers;

/**
 * Editing a family's info (family_modify), hosted by FamilyModifyActivity: the family (the
 * activity's "key" extra, a FamilyDetailModel, none for a new one) as its small card, and a row for its name and one
 * for its brand, each ticked once set; a row opens FamilyModifySingleActivity for that field. The
 * button closes the page; creating the family closes it too, and a field saved loads it again.
 */
public class FamilyModifyFragment extends BaseUpFragment {

    public static FamilyModifyFragment newInstance() {
        return new FamilyModifyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ModifyController(this, inflater, container);
        // Registered here and unregistered in onDestroyView, so events reach the page only while
        // its view exists.
        EventBusHelper.register(this);
        return manager.getDC().getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FamilyOptEvent event) {
        // getActivity is checked because the event can arrive while the fragment is detached.
        // SUCCESS_CREATE closes the whole edit activity. SUCCESS_MODIFY carries the saved family's
        // id, which the reload fetches by.
        if (event != null && event.getType() == FamilyOptEvent.Type.SUCCESS_CREATE && getActivity() != null) {
            getActivity().finish();
        } else if (event != null && event.getType() == FamilyOptEvent.Type.SUCCESS_MODIFY) {
            ((ModifyController) manager).dc.reload(event.getFamilyId());
        }
    }

    /**
     * The page's controller: it owns the page's view part.
     */
    public static class ModifyController extends BaseDialogView {
        private final ModifyDC dc;

        public ModifyController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            // Stays null when the activity or its intent is missing, or when the extra has no
            // FamilyDetailModel or no family in it. Each of these cases falls back to an empty
            // FamilyModel (id 0, null fields), so ModifyDC never gets null.
            FamilyModel family = null;
            if (getContext() != null && getContext().getIntent() != null) {
                FamilyDetailModel detail = getContext().getIntent().getParcelableExtra("key");
                family = detail != null ? detail.getFamily() : null;
            }
            dc = new ModifyDC(this, inflater, container, family != null ? family : new FamilyModel());
            setMainDC(dc);
        }

        @Override
        public DataController getDC() {
            return dc;
        }
    }

    /**
     * The views of the page.
     */
    public static class ModifyDC extends BaseViewHolder {
        private final FamilyModifyBinding binding;
        private FamilyModel family;

        public ModifyDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent, FamilyModel family) {
            super(host, inflater, parent);
            this.family = family;
            binding = FamilyModifyBinding.inflate(inflater, parent, false);
            // The binding root serves as both content and root view. The controller's
            // getDC().getContentView() returns it to onCreateView.
            contentView = rootView = binding.getRoot();
            // Draws the first card and ticks before the listeners are attached.
            show();
            binding.tip1Layout.setOnClickListener(v -> {
                VdsAgent.onClick(this, v);
                // Passes the page's current family, so after a reload the editor starts from the
                // fetched values.
                openEditor(FamilyModifySingleManager.TYPE_NAME);
            });
            binding.tip2Layout.setOnClickListener(v -> {
                VdsAgent.onClick(this, v);
                openEditor(FamilyModifySingleManager.TYPE_BRAND);
            });
            binding.applyButton.setOnClickListener(v -> {
                VdsAgent.onClick(this, v);
                // Closes the page without saving anything itself; saving happens in the
                // single-field editor.
                host.getContext().finish();
            });
        }

        private void show() {
            // A null name or brand leaves the text empty.
            binding.familyCard.name.setText(family.getName());
            binding.familyCard.paiName.setText(family.getBrand());
            // A tick is INVISIBLE rather than GONE, so the row keeps its layout. For example, a
            // family with a name but a null brand shows only the first tick.
            showTick(binding.confirmIcon1, !TextUtils.isEmpty(family.getName()));
            showTick(binding.confirmIcon2, !TextUtils.isEmpty(family.getBrand()));
        }

        /**
         * An editor saved the family: the page shows, and its next editor gets, what the server has.
         */
        void reload(long familyId) {
            // A result that is null or has no family is ignored, so the page keeps the last family
            // it had.
            new FamilyMappers(host.getContext()).fetchFamilyDetail(familyId, detail -> {
                if (detail != null && detail.getFamily() != null) {
                    // Replaces the model object, so later openEditor calls pass the fresh one.
                    family = detail.getFamily();
                    show();
                }
            });
        }

        private void openEditor(int type) {
            AppNavigator.openFamilyModifySingle(host.getContext(), family, type, false);
        }

        private static void showTick(View tick, boolean shown) {
            // VdsAgent is told of the visibility change after the view has it.
            int visibility = shown ? View.VISIBLE : View.INVISIBLE;
            tick.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tick, visibility);
        }
    }
}
