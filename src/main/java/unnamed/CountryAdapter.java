/*
 * Binds country rows, each with a name and a calling code, into a list and implements
 * SectionIndexer by using each item's index letter as its section number. A row shows its letter
 * header only when it is the first row of its section. A row shows a bottom margin when it is the
 * last row or when the next row starts a new section. Items marked primary belong to no section.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CountryAdapter extends BaseListAdapter2<CountryListFragment.CountryItem> implements SectionIndexer {

    public CountryAdapter(Context context, List<CountryListFragment.CountryItem> countryItemList) {
        super(context, countryItemList);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // -1 is the no-section value that getSectionForPosition gives primary items, so it maps to
        // no position.
        if (sectionIndex == -1) {
            return -1;
        }
        for (int i = 0; i < getCount(); i++) {
            // The section is compared with the letter's char code, for example 66 for 'B'. The
            // first matching row wins, and if that row is primary the result is -1.
            if (dataList.get(i).getIndexLetter().charAt(0) == sectionIndex) {
                if (dataList.get(i).isPrimary()) {
                    return -1;
                }
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        CountryListFragment.CountryItem item = dataList.get(position);
        if (item.isPrimary()) {
            return -1;
        }
        // Returns the letter's char value, so 'C' becomes 67, which is the value
        // getPositionForSection matches against.
        return item.getIndexLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder holder;
        if (convertView == null) {
            holder = new CountryViewHolder(R.layout.select_country_item);
        } else {
            // A recycled view carries its holder as a tag, so only a reset is needed before
            // rebinding.
            holder = (CountryViewHolder) convertView.getTag();
            holder.reset();
        }
        holder.bindData(position, convertView);
        return holder.getItemView();
    }

    public class CountryViewHolder extends BaseListAdapter2<CountryListFragment.CountryItem>.ViewHolder {

        private TextView countryNameView, countryCodeView, sectionHeaderView;
        private View sectionMarginView;
        public CountryViewHolder(int resId) {
            super(resId);
        }

        @Override
        public void initViews() {
            sectionHeaderView = (TextView) itemView.findViewById(R.id.sectionHeaderTV);
            countryNameView = (TextView) itemView.findViewById(R.id.countryNameTV);
            countryCodeView = (TextView) itemView.findViewById(R.id.countryCodeTV);
            sectionMarginView = itemView.findViewById(R.id.sectionMargin);
        }

        @Override
        public void bindData(final int position, View convertView) {

            CountryListFragment.CountryItem item = dataList.get(position);
            if (item == null) {
                return;
            }

            int section = getSectionForPosition(position);

            // For rows 3 and 4 both under 'B', getPositionForSection returns 3, so only row 3
            // shows the 'B' header. Primary rows get section -1, which never equals a position.
            if (position == getPositionForSection(section)) {
                sectionHeaderView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sectionHeaderView, View.VISIBLE);
                sectionHeaderView.setText(item.getIndexLetter());
            } else {
                sectionHeaderView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(sectionHeaderView, View.GONE);
            }

            // The last row always gets the margin; any other row gets it only when the next row
            // opens a new section.
            if(position >= getCount() - 1) {
                sectionMarginView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sectionMarginView, View.VISIBLE);
            } else {
                sectionMarginView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(sectionMarginView, View.GONE);
                int nextSection = getSectionForPosition(position + 1);
                if (position + 1 == getPositionForSection(nextSection)) {
                    sectionMarginView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(sectionMarginView, View.VISIBLE);
                }
            }

            countryCodeView.setText("+" + item.getCallingCode());
            countryNameView.setText(item.getName2());
        }

        @Override
        public void reset() {

        }
    }
}
