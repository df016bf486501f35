/*
 * The page (GuestLanguageDC) and its host handler work as a pair. The page builds the grid, tracks
 * the tapped language in selected, and posts message 100 with it to the host. The host's
 * handleMessage saves the language, applies it and finishes the screen. The grid's rows come
 * straight from the ConfigUtils.LANGUAGES array, so a row position and an array index are the same
 * thing everywhere. release clears the host's queue once the picker is gone.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentGuestSelectLanguageBinding;
import com.ixdevex.uplive.databinding.ItemGuestSelectLanguageBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Locale;

/**
 * Controller of the guest language picker: a grid of the languages the app offers
 * (ConfigUtils.LANGUAGES). A tapped language is marked; the submit button (100 with the key) stores
 * it as the app language, applies it and closes the picker.
 */
public class GuestSelectLanguageManager extends BaseDialogView {

    /**
     * The language grid and the submit button.
     */
    public static class GuestLanguageDC extends BaseViewHolder {
        private final FragmentGuestSelectLanguageBinding binding;
        private String selected;
        private LanguageAdapter adapter;

        public GuestLanguageDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentGuestSelectLanguageBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            // The stored language starts out selected, so the current choice is marked before any
            // tap.
            selected = UserSession.getLanguage();
            setupViews();
        }

        @Override
        public void setupViews() {
            adapter = new LanguageAdapter();
            binding.languageGrid.setAdapter(adapter);
            binding.languageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // The position indexes LANGUAGES directly, since the adapter has one row per
                    // array entry in array order.
                    selected = ConfigUtils.LANGUAGES[position];
                    // Every row is redrawn, so the mark leaves the old row and getView sets it on
                    // the new one.
                    adapter.notifyDataSetChanged();
                }
            });
            binding.submitButton.setOnClickListener(this);
        }

        @Override
        public void onViewClicked(View view) {
            if (view.getId() == binding.submitButton.getId()) {
                // If selected is null, obj is null, the instanceof check in handleMessage fails,
                // and the message does nothing.
                host.sendMessage(host.obtainMessage(100, selected));
            }
        }

        private String displayName(String language) {
            // "auto" is not a locale tag, so it gets the app's own label instead of a locale name.
            if ("auto".equals(language)) {
                return getString2(R.string.languange_auto);
            }
            Locale locale = Locale.forLanguageTag(language);
            // Each language is named in its own locale: for example, "fr" shows as "français"
            // whatever the current app language is.
            return locale.getDisplayName(locale);
        }

        private class LanguageAdapter extends BaseAdapter {
            @Override
            public int getCount() {
                return ConfigUtils.LANGUAGES.length;
            }

            @Override
            public Object getItem(int position) {
                return ConfigUtils.LANGUAGES[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound rather than inflated again.
                ItemGuestSelectLanguageBinding item = convertView == null
                        ? ItemGuestSelectLanguageBinding.inflate(inflater, parent, false)
                        : ItemGuestSelectLanguageBinding.bind(convertView);
                String language = ConfigUtils.LANGUAGES[position];
                item.text.setText(displayName(language));
                // Only the row equal to selected is shown as selected; all other rows are cleared.
                item.text.setSelected(language.equals(selected));
                return item.getRoot();
            }
        }
    }

    private final GuestLanguageDC page;

    public GuestSelectLanguageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The page needs the host to exist, because it posts its messages to it.
        page = new GuestLanguageDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // A message whose obj is not a String is ignored.
        if (msg.what == 100 && msg.obj instanceof String) {
            String language = (String) msg.obj;
            UserSession.setLanguage(language);
            // The choice is stored both as the active language and as the user's selected
            // language.
            UserSession.setSelectLanguage(language);
            ConfigUtils.applyLocale(getContext());
            // The locale is applied before the screen closes, so the screens that follow use the
            // new language.
            getContext().finish();
        }
    }

    /**
     * The picker goes away: pending messages are dropped.
     */
    public void release() {
        // A null token removes every pending callback and message, so a queued 100 is not applied
        // after release.
        removeCallbacksAndMessages(null);
    }
}
