/*
 * Shows the host's countries in a ListView with letter sections and a side index bar. onInit
 * copies the host's countries and wires the adapter, the row click and the side bar. The bar's
 * letters are the distinct index letters in list order. Headers, margins and side-bar jumps all
 * come from a linear scan of that one copied list, so they come out right only when countries of
 * the same letter sit next to each other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.SelectCountryBinding;
import com.ixdevex.uplive.databinding.SelectCountryItemBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The country picker's list: every country of the host's list with its calling code, a header
 * over the first country of each index letter, and the letter bar beside it that jumps to a
 * letter. Tapping a country sends MSG_SELECT_COUNTRY with it to the host.
 */
public class CountryDataController extends BaseDataController {

    private final CountryListFragment countryHost;
    private SelectCountryBinding binding;
    /**
     * Filled in onInit; positions in the adapter, the click handler and the side bar all index
     * into this list.
     */
    private final List<CountryListFragment.CountryItem> countries = new ArrayList<>();

    public CountryDataController(@NonNull CountryListFragment host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        this.countryHost = host;
        binding = SelectCountryBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    @Override
    public void onInit() {
        // Clearing first makes a repeated onInit replace the list instead of appending to it.
        countries.clear();
        countries.addAll(countryHost.getCountries());
        final CountryListAdapter adapter = new CountryListAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The message carries the country at the tapped position, and the host acts on it.
                host.sendMessage(host.obtainMessage(CountryListFragment.MSG_SELECT_COUNTRY, countries.get(position)));
            }
        });
        // A LinkedHashSet keeps first-seen order and drops repeats: letters A, A, B, C, C give the
        // bar A, B, C.
        Set<String> letters = new LinkedHashSet<>();
        for (CountryListFragment.CountryItem item : countries) {
            letters.add(item.getIndexLetter());
        }
        binding.sideBar.setIndexes(letters.toArray(new String[0]));
        binding.sideBar.setHintTextView(binding.hint);
        binding.sideBar.setOnTouchingLetterChangedListener(new com.ixdevex.uplive.selectcountry.SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = adapter.firstPositionOf(letter);
                // A letter no country has gives -1, and the list stays where it is.
                if (position >= 0) {
                    binding.listView.setSelection(position);
                }
            }
        });
    }

    private class CountryListAdapter extends BaseAdapter {

        /**
         * Returns the first index whose letter matches, or -1 for a null or absent letter.
         */
        int firstPositionOf(String letter) {
            for (int i = 0; i < countries.size(); i++) {
                if (letter != null && letter.equals(countries.get(i).getIndexLetter())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            return countries.size();
        }

        @Override
        public CountryListFragment.CountryItem getItem(int position) {
            return countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again rather than inflated anew.
            SelectCountryItemBinding row = convertView == null
                    ? SelectCountryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : SelectCountryItemBinding.bind(convertView);
            CountryListFragment.CountryItem item = countries.get(position);
            String letter = item.getIndexLetter();
            // Example: with A countries at rows 0 and 1 and a B country at row 2, rows 0 and 2
            // show a header and row 1 does not.
            boolean firstOfLetter = position == firstPositionOf(letter);
            row.sectionHeaderTV.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
            row.sectionHeaderTV.setText(letter);
            // The margin closes each letter group and the final row; the size test runs first so
            // position + 1 is read only when it exists. In the example above, rows 1 and 2 get the
            // margin.
            boolean lastOfLetter = position == countries.size() - 1
                    || !letter.equals(countries.get(position + 1).getIndexLetter());
            row.sectionMargin.setVisibility(lastOfLetter ? View.VISIBLE : View.GONE);
            row.countryNameTV.setText(item.getName2());
            // A calling code of 44 shows as "+44".
            row.countryCodeTV.setText("+" + item.getCallingCode());
            return row.getRoot();
        }
    }
}
