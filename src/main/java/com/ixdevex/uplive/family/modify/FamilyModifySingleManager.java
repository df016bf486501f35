/*
 * Reads the family and field type from the intent, builds FamilyModifySingleDC around them, and
 * handles both saving and leaving. save sends the full name and brand pair to
 * FamilyMappers.saveFamilyInfo, taking the untouched field from the model. Only on success does it
 * write the values back into the shared FamilyModel and reset the view's baseline.
 * handleBackPressed relies on that baseline to decide whether leaving needs confirming.
 */
package com.ixdevex.uplive.family.modify;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.family.model.FamilyOptEvent;
import com.ixdevex.uplive.proto.ResultResponse;

import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.EventBusHelper;
import unnamed.FamilyMappers;
import unnamed.InfoSaveResult;

/**
 * Controller of the one-field family editor (FamilyModifySingleFragment, FamilyModifySingleDC).
 * The activity's "key" extra is the family (none: a new family is created) and "key2" the field,
 * 0 its name, 1 its brand. Saving a new family posts SUCCESS_CREATE, a change SUCCESS_MODIFY.
 */
public class FamilyModifySingleManager extends BaseDialogView {
    public static final int TYPE_NAME = 0;
    public static final int TYPE_BRAND = 1;

    private final FamilyModifySingleDC dc;
    private final FamilyModel family;
    private final int type;

    public FamilyModifySingleManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        FamilyModel given = null;
        int givenType = TYPE_NAME;
        if (getContext() != null && getContext().getIntent() != null) {
            given = getContext().getIntent().getParcelableExtra("key");
            // A missing "key2" extra defaults to TYPE_NAME.
            givenType = getContext().getIntent().getIntExtra("key2", TYPE_NAME);
        }
        // Without a family extra, an empty model with id 0 is used, and saving it counts as
        // creating a family.
        family = given != null ? given : new FamilyModel();
        type = givenType;
        dc = new FamilyModifySingleDC(this, inflater, container, family, type);
        setMainDC(dc);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    /**
     * Offered the back press: with an unsaved change the user is asked whether to give it up, and
     * the press is taken.
     */
    public boolean handleBackPressed() {
        // No change: returning false lets the activity handle back as usual.
        if (!dc.isChanged()) {
            return false;
        }
        // Confirming with ok finishes the activity and drops the edit. Cancel has a null listener,
        // so the dialog just closes and the user stays.
        showAlert(getString(R.string.give_up), "", getString(R.string.ok), getString(R.string.cancel),
                (dialog, which) -> getContext().finish(), null);
        return true;
    }

    /**
     * Saves the text the user entered as the field.
     */
    public void save(String text) {
        // Blank input such as "   " is ignored, with no message and no request.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        // Both fields are sent every time. For example, editing the brand of a family named "A"
        // sends name "A" together with the trimmed brand.
        String name = type == TYPE_NAME ? text.trim() : family.getName();
        String brand = type == TYPE_BRAND ? text.trim() : family.getBrand();
        showloading();
        // The id passed is 0 for a family not yet created.
        new FamilyMappers(getContext()).saveFamilyInfo(family.getId(), name, brand, (InfoSaveResult result) -> {
            dismissLoading();
            // A null result is handled as a network error.
            if (result == null) {
                showNetErrorToast();
                return;
            }
            // The model changes only after the server reports success, so a rejected save leaves
            // the family and the baseline as they were.
            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                family.setName(name);
                family.setBrand(brand);
                dc.markSaved();
                showToastShort(R.string.save_success);
                // For a new family, SUCCESS_CREATE makes FamilyModifyFragment close its own
                // activity, while this editor stays open. For an existing family, the event
                // carries the id for the reload and this editor closes.
                if (family.getId() == 0) {
                    EventBusHelper.post(new FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_CREATE, 0L, null));
                } else {
                    EventBusHelper.post(new FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY, family.getId(), null));
                    getContext().finish();
                }
            } else if (result.getCode() == ResultResponse.Code.FAMILY_NAME_REPEAT) {
                showToastShort(R.string.family_name_repeat);
            } else if (result.getCode() == ResultResponse.Code.FAMILY_BRAND_REPEAT) {
                showToastShort(R.string.family_flag_repeat);
            } else {
                showToastShort(R.string.save_failed);
            }
        }, error -> {
            // On request failure the loading indicator is dismissed here too, and the family is
            // left unchanged.
            dismissLoading();
            showNetErrorToast();
        });
    }
}
