/*
 * Pager adapter with one BannerDetailFragment per banner zone, able to show the zones in reverse
 * order. Every position lookup goes through zoneIndex, so changing the reversed flag remaps pages
 * to zones. getItemPosition returns POSITION_NONE so that notifyDataSetChanged recreates the
 * pages. instantiateItem pushes the current zone's banners into any fragment the FragmentManager
 * restores.
 */
package com.ixdevex.uplive.main.banner;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import unnamed.BannerZoneTab;
import unnamed.Logger2;

public class BannerZoneAdapter extends FragmentPagerAdapter {
    private List<BannerZoneTab> zones;
    private boolean reversed;

    public BannerZoneAdapter(FragmentManager fm, List<BannerZoneTab> zones) {
        super(fm);
        this.zones = zones;
    }

    @Override
    public BannerDetailFragment getItem(int position) {
        return BannerDetailFragment.newInstance(zones.get(zoneIndex(position)).getBanners());
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * With 4 zones and reversed set, position 0 maps to zone 3 and position 3 maps to zone 0.
     */
    private int zoneIndex(int position) {
        return reversed ? zones.size() - position - 1 : position;
    }

    @Override
    public int getCount() {
        return zones == null ? 0 : zones.size();
    }

    @Override
    public long getItemId(int position) {
        // The id combines the zone id with the position, so zone 7 at position 2 gives 72. A zone
        // moved to another page therefore gets a different fragment tag.
        return zones.get(zoneIndex(position)).getId() * 10L + position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            return zones != null && zones.size() > position ? reversed ? zones.get(zones.size() - position - 1).getTitle() : zones.get(position).getTitle() : "";
        } catch (Exception e) {
            Logger2.logError(e);
            return "";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerDetailFragment fragment = (BannerDetailFragment) super.instantiateItem(container, position);
        fragment.setBanners(zones.get(zoneIndex(position)).getBanners());
        return fragment;
    }

    public void reset() {

    }
}
