/*
 * The constructor fills the field with the current nickname and resets the shared edited flag. A
 * text watcher then recomputes the flag after every change. The flag is static, so it is shared by
 * all instances.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentProfileEditNickBinding;

/**
 * The nickname editor: the user's nickname, editable. edited tells whether it now differs from the
 * saved one (the screen then saves it on leaving).
 */
public class NickEditDC extends BaseViewHolder {

    /**
     * Being static, it holds the state of the most recently created editor and can be read without
     * an instance.
     */
    public static boolean edited;

    private final FragmentProfileEditNickBinding binding;

    public NickEditDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentProfileEditNickBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
        // Reset so a previous editor's value does not carry over.
        edited = false;
        // Captured once, so every comparison is against the name shown when the editor was built.
        final String saved = UserSession.getUserName();
        binding.nickEditText.setText(saved);
        binding.nickEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String nick = s.toString().trim();
                // Compared after trimming, so " Bob " against a saved "Bob" is not an edit. Empty
                // or whitespace-only text never counts as edited.
                edited = !TextUtils.isEmpty(nick) && !nick.equals(saved);
            }
        });
    }

    public String getNickname() {
        return binding.nickEditText.getText().toString().trim();
    }
}
