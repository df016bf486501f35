package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import com.aig.domino.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's language settings: the languages a user can pick, the locale the screens use, the
 * layout direction that follows from it, and the languages offered for speech translation.
 */
public class ConfigUtils {
    /**
     * App languages a user can pick, as stored by the language setting; "auto" follows the
     * system.
     */
    public static final String[] LANGUAGES = {"auto", "en", "zh-CN", "zh-TW", "ar-EG", "ur-IN"};

    /**
     * Languages offered for speech translation, as language keys.
     */
    public static final String[] SUPPORTED_LANGUAGES = {"zh", "en"};

    /**
     * The display name of each translation language key.
     */
    public static final Map<String, LanguageEntry> LANGUAGE_ENTRIES = new HashMap<>();

    static {
        LANGUAGE_ENTRIES.put("zh", new LanguageEntry("zh", R.string.trans_chinese));
        LANGUAGE_ENTRIES.put("en", new LanguageEntry("en", R.string.trans_english));
    }

    private static Context appContext;

    /**
     * Keeps the application context and publishes the app language to {@link ActivityStack}.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        ActivityStack.updateLanguage(getLocale());
    }

    /**
     * The locale the app shows: the picked language, or the system's when it is "auto".
     */
    public static Locale getLocale() {
        String language = UserSession.getLanguage();
        if (TextUtils.isEmpty(language) || "auto".equals(language)) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(language);
    }

    /**
     * Returns a context whose resources use the app locale.
     */
    public static Context wrapContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getLocale());
        configuration.setLayoutDirection(getLocale());
        return context.createConfigurationContext(configuration);
    }

    /**
     * Switches an activity's resources to the app locale.
     */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Activity activity) {
        Locale locale = getLocale();
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        ActivityStack.updateLanguage(locale);
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRightToLeft() {
        return isRtl();
    }

    /**
     * The system language as a tag, for example "zh-CN".
     */
    public static String getSystemLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale.toLanguageTag();
    }

    /**
     * The system language sent with translation requests.
     */
    public static String getSysLanguage() {
        return formatLanguageCode(getSystemLanguage());
    }

    /**
     * Writes a language code as language-COUNTRY, for example "zh_cn" as "zh-CN".
     */
    public static String formatLanguageCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String[] parts = code.replace('_', '-').split("-");
        StringBuilder builder = new StringBuilder(parts[0].toLowerCase(Locale.US));
        int country = parts.length > 1 && parts[1].length() == 4 ? 2 : 1;
        if (parts.length > country && !TextUtils.isEmpty(parts[country])) {
            builder.append('-').append(parts[country].toUpperCase(Locale.US));
        }
        return builder.toString();
    }

    /**
     * The language key of a code: its language part, for example "zh" for "zh-TW".
     */
    public static String toLanguageKey(String code) {
        return formatLanguageCode(code).split("-")[0];
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * True while the device plays sound, that is its ringer is in normal mode.
     */
    public static boolean isSoundOn() {
        if (appContext == null) {
            return true;
        }
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * True once the server's app configuration has been loaded.
     */
    public static boolean isConfigEnabled() {
        return UserSession.getConfigInfoTime() > 0;
    }

    /**
     * A translation language and the string resource of its display name.
     */
    public static class LanguageEntry {
        private final String key;
        private final int stringRes;

        public LanguageEntry(String key, int stringRes) {
            this.key = key;
            this.stringRes = stringRes;
        }

        public String getKey() {
            return key;
        }

        public int getStringRes() {
            return stringRes;
        }
    }
}
