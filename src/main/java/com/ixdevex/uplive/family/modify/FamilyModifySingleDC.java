/*
 * Inflates the single-field editor and keeps the text last saved, so the controller can tell
 * whether there are unsaved edits. The host FamilyModifySingleManager supplies the family and the
 * field type. The view calls host.save with the typed text. The host calls markSaved once the
 * server accepts it, which moves the baseline that isChanged compares against.
 */
package com.ixdevex.uplive.family.modify;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FamilyModifySingleBinding;
import com.ixdevex.uplive.family.model.FamilyModel;

import unnamed.BaseViewHolder;

/**
 * The one-field family editor (family_modify_single): the field (name or brand) with the family's
 * small card as a preview that follows the typing. The keyboard's done key saves.
 */
public class FamilyModifySingleDC extends BaseViewHolder {
    private final FamilyModifySingleBinding binding;
    private final FamilyModel family;
    private final int type;
    /**
     * Baseline for isChanged: the field's starting value at first, then the text at the last
     * successful save.
     */
    private String savedText;

    public FamilyModifySingleDC(@NonNull FamilyModifySingleManager host, @NonNull LayoutInflater inflater, ViewGroup parent,
                                FamilyModel family, int type) {
        super(host, inflater, parent);
        this.family = family;
        this.type = type;
        binding = FamilyModifySingleBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        // A null field value becomes "", so an untouched empty field does not count as changed.
        savedText = fieldOf(family);
        binding.familyCard.name.setText(family.getName());
        binding.familyCard.paiName.setText(family.getBrand());
        binding.editText.setText(savedText);
        binding.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Mirrors every edit into the card. Any type other than TYPE_BRAND updates the name.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == FamilyModifySingleManager.TYPE_BRAND) {
                    binding.familyCard.paiName.setText(s);
                } else {
                    binding.familyCard.name.setText(s);
                }
            }
        });
        // Only the done action saves and consumes the event. Returning false for other actions
        // leaves them to the default handling.
        binding.editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                host.save(binding.editText.getText().toString());
                return true;
            }
            return false;
        });
    }

    private String fieldOf(FamilyModel model) {
        String value = type == FamilyModifySingleManager.TYPE_BRAND ? model.getBrand() : model.getName();
        return value == null ? "" : value;
    }

    /**
     * Whether the field differs from what was last saved.
     */
    public boolean isChanged() {
        // TextUtils.equals compares by content. For example, a saved "" and an empty field are
        // equal, so the result is false.
        return !TextUtils.equals(savedText, binding.editText.getText().toString());
    }

    public void markSaved() {
        // Takes the current field text as the new baseline, so isChanged stays false until the
        // next edit.
        savedText = binding.editText.getText().toString();
    }
}
