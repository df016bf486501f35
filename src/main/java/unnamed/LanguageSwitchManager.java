/*
 * A screen for picking the app language. LanguageListDC builds one row per offered language, each
 * named in its own language, and checks the stored one. A tapped row moves the check to itself and
 * sends 100 to the manager. The manager's handleMessage then either just closes the screen when
 * the language is unchanged, or stores the new language, applies the locale and restarts the home
 * screen in a fresh task. The one page object is both the main controller and what getDC returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.SetLanguageItemBinding;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.settings.dc.LanguageItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Controller of the language switch screen: one row per language the app offers
 * (ConfigUtils.LANGUAGES, "auto" following the system). A tapped row (100 with its key) stores the
 * language, applies it and opens the home screen again in it.
 */
public class LanguageSwitchManager extends BaseDialogView {

    /**
     * The list of languages, the current one checked.
     */
    public static class LanguageListDC extends BaseViewHolder {
        /**
         * Kept so that a click can uncheck every other row.
         */
        private final List<LanguageItemLayout> items = new ArrayList<>();

        public LanguageListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.set_language, inflater, parent);
            setupViews();
        }

        @Override
        public void setupViews() {
            LinearLayout container = rootView.findViewById(R.id.container);
            // Runs from the constructor and again when the page is shown: the rows are made anew.
            container.removeAllViews();
            items.clear();
            // Matched by exact string, so a stored language missing from the list leaves no row
            // checked.
            String current = UserSession.getLanguage();
            for (String language : ConfigUtils.LANGUAGES) {
                SetLanguageItemBinding item = SetLanguageItemBinding.inflate(inflater, container, true);
                item.itemLayout.bind(language, displayName(language));
                item.itemLayout.setChecked(language.equals(current));
                item.itemLayout.setOnClickListener(this);
                items.add(item.itemLayout);
            }
        }

        private String displayName(String language) {
            if ("auto".equals(language)) {
                return getString2(R.string.languange_auto);
            }
            // Each language is named in its own locale, e.g. "de" reads "Deutsch".
            Locale locale = Locale.forLanguageTag(language);
            return locale.getDisplayName(locale);
        }

        @Override
        public void onViewClicked(View view) {
            if (view instanceof LanguageItemLayout) {
                String language = ((LanguageItemLayout) view).getLanguage();
                // The check moves before the host acts, so the row already shows as picked while
                // the app restarts.
                for (LanguageItemLayout item : items) {
                    item.setChecked(item == view);
                }
                host.sendMessage(host.obtainMessage(100, language));
            }
        }
    }

    private final LanguageListDC page;

    public LanguageSwitchManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new LanguageListDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only a language key sent by a row is acted on; other messages are ignored.
        if (msg.what != 100 || !(msg.obj instanceof String)) {
            return;
        }
        String language = (String) msg.obj;
        // Picking the language already in use only closes the screen, with no restart.
        if (language.equals(UserSession.getLanguage())) {
            getContext().finish();
            return;
        }
        UserSession.setLanguage(language);
        // Applied before starting MainActivity so the new home screen is built in the new locale.
        ConfigUtils.applyLocale(getContext());
        Intent intent = new Intent(getContext(), MainActivity.class);
        // These flags clear the back stack, so no screen in the old language remains behind the
        // new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(intent);
        getContext().finish();
    }
}
