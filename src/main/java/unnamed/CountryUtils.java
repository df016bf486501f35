package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.aig.domino.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Country and region rules: which region the device and the user are in (mainland China, the
 * Middle East, ...), and country items (localized name and calling code) from the app's country
 * list, whose entries read "CODE_CALLINGCODE" or "CODE_CALLINGCODE:LETTER".
 */
public class CountryUtils {

    /**
     * The home country of the service: requests from it use the product host.
     */
    public static final String defaultCountry = "CN";

    private static final Set<String> MIDDLE_EAST = new HashSet<>(Arrays.asList(
            "AE", "BH", "DZ", "EG", "IQ", "IR", "JO", "KW", "LB", "LY", "MA", "OM", "PS", "QA",
            "SA", "SD", "SY", "TN", "TR", "YE"));
    private static final Set<String> MIDDLE_EAST_LANGUAGES = new HashSet<>(Arrays.asList("ar", "fa", "he", "iw"));
    private static final Set<String> GREATER_CHINA_WITH_MY = new HashSet<>(Arrays.asList("CN", "HK", "MO", "TW", "MY"));

    // Regions.

    /**
     * The region the device is in: the one AppInitializer read from the SIM, else the user's
     * country, else the locale's.
     */
    private static String region() {
        if (!TextUtils.isEmpty(ActivityStack.regionCode)) {
            return ActivityStack.regionCode.toUpperCase(Locale.US);
        }
        String country = UserSession.getCountryCode();
        if (!TextUtils.isEmpty(country)) {
            return country.toUpperCase(Locale.US);
        }
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }

    public static boolean isChinaCode(String countryCode) {
        return countryCode != null && defaultCountry.equalsIgnoreCase(countryCode.trim());
    }

    public static boolean isMainland() {
        return isChinaCode(region());
    }

    public static boolean isChinaRegion() {
        return isMainland();
    }

    public static boolean isChinaOnly() {
        return isMainland();
    }

    public static boolean isRestrictedRegion() {
        return isMainland();
    }

    /**
     * Rules that apply in mainland China, such as the sensitive-word and violation checks on
     * messages.
     */
    public static boolean shouldShowChinaSpecific() {
        return isMainland();
    }

    /**
     * True when the user's account country is China.
     */
    public static boolean isChinaUser() {
        return isChinaCode(UserSession.getCountryCode());
    }

    /**
     * True when the phone actually is in China, by its SIM.
     */
    public static boolean isChinaUserAct() {
        return ActivityStack.appContext != null && isSimInChina(ActivityStack.appContext);
    }

    public static boolean isChinaLocale() {
        Locale locale = Locale.getDefault();
        return "zh".equals(locale.getLanguage()) && "CN".equalsIgnoreCase(locale.getCountry());
    }

    public static boolean isGreaterChinaRegionWithMyc() {
        return GREATER_CHINA_WITH_MY.contains(region());
    }

    public static boolean isMoroccoRegion() {
        return "MA".equals(region());
    }

    public static boolean isJapanRegion() {
        return "JP".equals(region());
    }

    public static boolean isArabicLocale() {
        return "ar".equals(Locale.getDefault().getLanguage());
    }

    /**
     * True for a Middle East country code such as "SA", or a language of the region such as
     * "ar-EG".
     */
    public static boolean isMiddleEast(String codeOrLanguage) {
        if (TextUtils.isEmpty(codeOrLanguage)) {
            return false;
        }
        if (MIDDLE_EAST.contains(codeOrLanguage.toUpperCase(Locale.US))) {
            return true;
        }
        String language = codeOrLanguage.split("[-_]")[0].toLowerCase(Locale.US);
        return MIDDLE_EAST_LANGUAGES.contains(language);
    }

    /**
     * True when the user picked the app's language instead of following the phone's.
     */
    public static boolean isLanguageFixed() {
        String language = UserSession.getLanguage();
        return !TextUtils.isEmpty(language) && !"auto".equals(language);
    }

    /**
     * True for a country code the standard lists know.
     */
    public static boolean isSupportedCountry(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return Arrays.asList(Locale.getISOCountries()).contains(countryCode.toUpperCase(Locale.US));
    }

    public static boolean isSimInChina(Context context) {
        return isChinaCode(simCountry(context));
    }

    private static String simCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String iso = tm.getSimCountryIso();
        return iso == null ? "" : iso.toUpperCase(Locale.US);
    }

    // Country items.

    /**
     * The SIM's country as an item, or null without a SIM or for a country not in the list.
     */
    public static CountryListFragment.CountryItem detectSimCountry(Context context) {
        return createCountryItem(simCountry(context), context);
    }

    /**
     * The item of a country code from the app's list, with its localized name; null for an empty
     * or unknown code.
     */
    public static CountryListFragment.CountryItem createCountryItem(String countryCode, Context context) {
        if (TextUtils.isEmpty(countryCode) || context == null) {
            return null;
        }
        String code = countryCode.toUpperCase(Locale.US);
        String[] list = context.getResources().getStringArray(R.array.country_list_en);
        for (String entry : list) {
            String[] parts = entry.split(":")[0].split("_");
            if (parts.length < 2 || !parts[0].equalsIgnoreCase(code)) {
                continue;
            }
            int callingCode;
            try {
                callingCode = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                callingCode = 0;
            }
            return new CountryListFragment.CountryItem(countryName(context, parts[0]), parts[0], callingCode, isMiddleEast(parts[0]));
        }
        return null;
    }

    /**
     * The "country_" string of the code, else the locale's name of the country.
     */
    private static String countryName(Context context, String code) {
        int id = context.getResources().getIdentifier("country_" + code.toLowerCase(Locale.US), "string", context.getPackageName());
        if (id != 0) {
            return context.getString(id);
        }
        return GenderUtil.getCountryName(code, context);
    }
}
