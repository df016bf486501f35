/*
 * Builds the country list for a picker dialog and forwards the chosen country. getCountries parses
 * a language-dependent string-array resource into CountryItem entries and caches them in a field,
 * so later calls reuse that list. handleMessage takes a selected CountryItem from a Message, posts
 * it through EventBusHelper and finishes the hosting activity. The CountryDataController made in
 * the constructor is both registered as the main data controller and returned by getDC.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CountryListFragment extends BaseDialogView {

    /**
     * Value of Message.what that handleMessage acts on; any other value is ignored.
     */
    public static final int MSG_SELECT_COUNTRY = 1001;

    public CountryDataController dataController;

    private List<CountryItem> countries;

    public CountryListFragment(BaseFragment host, LayoutInflater inflater, ViewGroup container) {
        super(host, inflater, container);
        setMainDC(dataController = new CountryDataController(this, inflater, container));
    }

    /**
     * Looks up a string resource named "country_" plus the lowercased code, so "US" looks for
     * country_us; if any exception is thrown during the lookup, the raw code is kept as the name.
     */
    private String localizeCountryName(String code) {
        String name;
        name = code;
        try {
            name = getString(getContext().getResources().getIdentifier("country_" + code.toLowerCase(),
                    "string", getContext().getPackageName()));
        } catch (Exception ignore) {
        }
        return name;
    }

    /**
     * Rebuilt when the cache is null or empty. Each entry is "CODE_CALLINGCODE", optionally
     * followed by ":LETTER"; a letter carries over to the following entries until the next marker,
     * and entries before the first marker get "A". For example, "CN_86:Z" gives letter Z, code CN
     * and calling code 86. A non-numeric calling code makes parseInt throw, and an entry with no
     * "_" fails on index 1.
     */
    public List<CountryItem> getCountries() {
        if (countries == null || countries.size() == 0) {
            countries = new ArrayList<CountryItem>();
            String[] list = null;
            String letter = "A";

            // The English array is used unless the language contains "zh-"; a null or empty
            // language also falls back to English.
            if (TextUtils.isEmpty(ActivityStack.language) || !ActivityStack.language.contains("zh-")) {
                list = getContext().getResources().getStringArray(R.array.country_list_en);
            } else {
                list = getContext().getResources().getStringArray(R.array.country_list_zh);
            }

            int n = list.length;
            for (int j = 0; j < n; j++) {
                CountryItem m;
                String[] positionCountry;
                if (list[j].contains(":")) {
                    letter = list[j].split(":")[1];
                    positionCountry = list[j].split(":")[0].split("_");
                } else {
                    positionCountry = list[j].split("_");
                }
                m = new CountryItem(localizeCountryName(positionCountry[0]), positionCountry[0], Integer.parseInt(positionCountry[1]), CountryUtils.isMiddleEast(positionCountry[0]));
                m.setIndexLetter(letter);
                countries.add(m);
            }
        }
        return countries;
    }

    @Override
    public BaseDataController getDC() {
        return dataController;
    }

    @Override
    public void handleMessage(Message msg) {
        // The instanceof test already rules out null, so only CountryItem payloads with the
        // matching what are posted.
        if (msg.what == MSG_SELECT_COUNTRY && msg.obj != null && msg.obj instanceof CountryItem) {
            EventBusHelper.post((CountryItem) msg.obj);
            context.finish();
        }
    }


    /**
     * The sortable name is name2 joined to the calling code with "+", e.g. "China+86"; setName2
     * changes only name2 and leaves that name as the constructor built it.
     */
    public static class CountryItem extends SortableName {

        private String name2;
        private String code;
        private int callingCode;
        private boolean primary;

        public CountryItem(String name2, String code, int callingCode) {
            super();
            this.name2 = name2;
            this.code = code;
            this.callingCode = callingCode;
            this.setName(this.name2 + "+" + callingCode);
        }

        /**
         * getCountries passes CountryUtils.isMiddleEast(code) as primary; the three-argument
         * constructor leaves it false.
         */
        public CountryItem(String name2, String code, int callingCode, boolean primary) {
            super();
            this.name2 = name2;
            this.code = code;
            this.callingCode = callingCode;
            this.setName(this.name2 + "+" + callingCode);
            this.primary = primary;
        }

        public String getCode() {
            return this.code;
        }

        public String getName2() {
            return this.name2;
        }

        public int getCallingCode() {
            return this.callingCode;
        }

        public boolean isPrimary() {
            return primary;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

    }
}
