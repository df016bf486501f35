/*
 * Loads the user's pack and keeps three lists, gifts, props and all (gifts followed by props),
 * that the RecyclerView adapters hold by reference. initViews builds either two ViewPager pages or
 * the single expired list, then calls loadData, which asks pageHost.engine for the pack. The
 * answer arrives in onDataLoaded, which refills the lists and notifies every adapter. Each row
 * type is picked per item: a PackCouponItem gets a prop row with a use button, anything else a
 * gift row. Prop use is confirmed through onPropUseResponse, which reloads on success.
 */
package com.ixdevex.uplive.profile.dc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseGiftItem;
import unnamed.BasePageDC;
import unnamed.GiftModel;
import unnamed.GiftPackEvent;
import unnamed.InputGiftModel;
import unnamed.PackCouponItem;
import unnamed.PageDC;
import unnamed.PopupInfo;
import unnamed.StringFormatUtils;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The user's pack: the gifts (item_pack_gift: icon, count, name, price, time left) and the props
 * (item_pack_pro, with a use button) of the valid pack in two tabs (fragment_my_pack), or everything
 * that has expired in one list (fragment_my_pack_expired). Pull to refresh loads it again. Using a
 * prop goes to the controller (BasePageDC.MSG_USE_PROP with the PackCouponItem); its answer comes
 * back in onPropUseResponse and the pack is loaded again.
 */
public class MyPackDC extends PageDC {
    /**
     * Picks the layout, and for props hides the use button and blocks its click.
     */
    private final boolean expired;
    /**
     * Filled only in onDataLoaded; cleared and refilled in place, never replaced, because adapters
     * keep these list objects.
     */
    private final List<BaseGiftItem> gifts = new ArrayList<>();
    private final List<BaseGiftItem> props = new ArrayList<>();
    private final List<BaseGiftItem> all = new ArrayList<>();
    /**
     * One adapter per bound list: two for the valid pack (gifts, props), one for the expired pack
     * (all).
     */
    private final List<RecyclerAdapter<BaseGiftItem>> adapters = new ArrayList<>();
    private final List<View> emptyViews = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    /**
     * Server time from the last loaded pack; timeLeft prefers it to the device clock while it is
     * above 0.
     */
    private long serverTime;

    public MyPackDC(@NonNull BasePageDC host, @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean expired) {
        super(host, inflater, group);
        this.expired = expired;
        inflateView(expired ? R.layout.fragment_my_pack_expired : R.layout.fragment_my_pack, inflater, group);
    }

    @Override
    public void initViews() {
        Toolbar toolbar = rootView.findViewById(R.id.upToolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.title_back);
            toolbar.setNavigationOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                host.getContext().onBackPressed();
            });
        }
        TextView title = rootView.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(R.string.profile_props_label);
        }
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        if (refreshLayout != null) {
            // Pull to refresh requests the pack again; the spinner stops in onDataLoaded.
            refreshLayout.setOnRefreshListener(this::loadData);
        }
        if (expired) {
            bindList(rootView, all);
        } else {
            setupPages();
        }
        // First load, with the spinner shown.
        loadData();
    }

    private void setupPages() {
        ViewPager pager = rootView.findViewById(R.id.vpPack);
        TabLayout tabs = rootView.findViewById(R.id.tlPack);
        final int[] titles = {R.string.my_pack_tab_gifts, R.string.my_pack_tab_props};
        final List<View> pages = new ArrayList<>();
        pages.add(createPage(gifts));
        pages.add(createPage(props));
        // The two page views are built once and kept in pages; the adapter only attaches and
        // detaches them.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each item object is the page view itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // destroyItem detaches a page that may be instantiated again later. Adding a view
                // that still has a parent would throw, so a page is only added when detached.
                if (page.getParent() == null) {
                    container.addView(page);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles share index order with pages: 0 gifts, 1 props.
                return host.getString(titles[position]);
            }
        });
        if (tabs != null) {
            tabs.setupWithViewPager(pager);
        }
    }

    private View createPage(List<BaseGiftItem> items) {
        // Inflated without a parent; the pager container becomes its parent in instantiateItem.
        View page = inflater.inflate(R.layout.my_pack_pager_item, null, false);
        bindList(page, items);
        return page;
    }

    private void bindList(View root, List<BaseGiftItem> items) {
        RecyclerView list = root.findViewById(R.id.recyclerCommon);
        list.setLayoutManager(new LinearLayoutManager(host.getContext()));
        // The adapter gets the list object itself, so refilling that list and notifying is enough
        // to update it.
        RecyclerAdapter<BaseGiftItem> adapter = new RecyclerAdapter<BaseGiftItem>(items, host) {
            @Override
            public int getItemViewType(int position) {
                int type = super.getItemViewType(position);
                if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                    return type;
                }
                // A header shifts positions by one: with a header, position 3 reads datas index 2.
                int index = getHeaderView() == null ? position : position - 1;
                // Type 1 (prop row) only for PackCouponItem; PropHolder's cast depends on this.
                return datas.get(index) instanceof PackCouponItem ? 1 : 0;
            }

            @Override
            public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                if (viewType == 1) {
                    return new PropHolder(from.inflate(R.layout.item_pack_pro, parent, false));
                }
                return new GiftHolder(from.inflate(R.layout.item_pack_gift, parent, false));
            }
        };
        list.setAdapter(adapter);
        // Registered so onDataLoaded can notify every list at once.
        adapters.add(adapter);
        View content = root.findViewById(R.id.content);
        if (content != null) {
            emptyViews.add(content);
        }
    }

    @Override
    public void loadData() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // The answer comes back through onDataLoaded.
        pageHost.engine.loadPack(expired);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Stopped for any answer, including a failed one.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Anything that is not a GiftPackEvent, null included, counts as a failure, and the lists
        // keep what they showed.
        if (!(data instanceof GiftPackEvent)) {
            host.showToastSys(R.string.net_error);
            return;
        }
        GiftPackEvent pack = (GiftPackEvent) data;
        serverTime = pack.getServerTime();
        List<GiftModel> models = pack.getGiftModels();
        // Cleared before refilling, so a reload replaces rows instead of appending.
        gifts.clear();
        props.clear();
        all.clear();
        if (pack.getGrids() != null) {
            for (InputGiftModel grid : pack.getGrids()) {
                // A grid without a model is matched to the first model in the pack with the same
                // id, and the grid itself is changed. With no match it stays null, and GiftHolder
                // falls back to the item's own icon and name.
                if (grid.getGiftModel() == null && models != null) {
                    for (GiftModel model : models) {
                        if (model.getId() == grid.getGiftId()) {
                            grid.setGiftModel(model);
                            break;
                        }
                    }
                }
                // Every grid is added, matched or not.
                gifts.add(grid);
            }
        }
        if (pack.getPropGrids() != null) {
            props.addAll(pack.getPropGrids());
        }
        all.addAll(gifts);
        all.addAll(props);
        for (RecyclerAdapter<BaseGiftItem> adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The answer to using a prop: a toast, and the pack loaded again when it was used.
     */
    public void onPropUseResponse(PopupInfo info) {
        // Success only for a non-null answer with code SC_SUCCESS; anything else shows the network
        // error toast.
        if (info != null && info.getCode() == ResultResponse.Code.SC_SUCCESS) {
            host.showToastSys(R.string.my_pack_use_success);
            // Reloaded so the new counts show.
            loadData();
        } else {
            host.showToastSys(R.string.net_error);
        }
    }

    /**
     * The time left before expiry, in the largest whole unit; "" for items that do not expire.
     */
    private String timeLeft(BaseGiftItem item) {
        Long expire = item.getExpireTime();
        // A null or negative expire time means no expiry text.
        if (expire == null || expire < 0) {
            return "";
        }
        // With no server time yet (0), the device clock is used.
        long now = serverTime > 0 ? serverTime : System.currentTimeMillis();
        // Past expiry gives 0 seconds. For example, 90,061,000 ms left gives 90061 s, which is at
        // least 86400, so the text shows 1 day (integer division truncates).
        long seconds = Math.max(0, (expire - now) / 1000);
        if (seconds >= 86400) {
            return StringFormatUtils.format(host.getString(R.string.pack_expire_day), seconds / 86400);
        } else if (seconds >= 3600) {
            return StringFormatUtils.format(host.getString(R.string.pack_expire_hour), seconds / 3600);
        } else if (seconds >= 60) {
            return StringFormatUtils.format(host.getString(R.string.pack_expire_minute), seconds / 60);
        }
        return StringFormatUtils.format(host.getString(R.string.pack_expire_second), seconds);
    }

    class GiftHolder extends RecyclerHolder<BaseGiftItem> {
        private final SimpleDraweeView icon;
        private final TextView count;
        private final TextView name;
        private final TextView price;
        private final TextView expire;

        GiftHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.giftIcon);
            count = itemView.findViewById(R.id.countValue);
            name = itemView.findViewById(R.id.tvName);
            price = itemView.findViewById(R.id.priceValue);
            expire = itemView.findViewById(R.id.expireValue);
        }

        @Override
        public void setDatas(@NonNull BaseGiftItem item) {
            // Only an InputGiftModel with a matched model supplies the icon, name and price. Other
            // items use their own icon and name and show no price.
            GiftModel gift = item instanceof InputGiftModel ? ((InputGiftModel) item).getGiftModel() : null;
            String iconUrl = gift != null ? gift.getIconUrl() : item.getIconUrl();
            if (iconUrl != null) {
                icon.setImageURI(iconUrl);
            }
            count.setText("x" + item.getCount());
            name.setText(gift != null ? gift.getName() : item.getName());
            price.setText(gift != null ? String.valueOf(gift.getPrice()) : "");
            expire.setText(timeLeft(item));
        }
    }

    class PropHolder extends RecyclerHolder<BaseGiftItem> implements View.OnClickListener {
        private final SimpleDraweeView icon;
        private final TextView count;
        private final TextView name;
        private final TextView expire;
        private final TextView use;
        /**
         * The item last bound, read by onClick; it is null until the first setDatas.
         */
        private PackCouponItem item;

        PropHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.giftIcon);
            count = itemView.findViewById(R.id.countValue);
            name = itemView.findViewById(R.id.tvProName);
            expire = itemView.findViewById(R.id.expireValue);
            use = itemView.findViewById(R.id.tvUse);
            use.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull BaseGiftItem data) {
            // Only rows of view type 1 get this holder, and that type is given only for
            // PackCouponItem.
            item = (PackCouponItem) data;
            if (item.getIconUrl() != null) {
                icon.setImageURI(item.getIconUrl());
            }
            count.setText("x" + item.getCount());
            name.setText(item.getName());
            expire.setText(timeLeft(item));
            // The expired pack shows props without a use button.
            int visibility = expired ? View.GONE : View.VISIBLE;
            use.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(use, visibility);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The expired check here also blocks use when the button is visible.
            if (item != null && !expired) {
                // The controller receives the prop as the message object; its answer comes back in
                // onPropUseResponse.
                host.sendMessage(host.obtainMessage(BasePageDC.MSG_USE_PROP, item));
            }
        }
    }
}
