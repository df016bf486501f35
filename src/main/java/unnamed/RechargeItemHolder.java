/*
 * Builds its own vertical layout once and refills it on each bind. bind makes one radio button per
 * channel key of the group's config map, each tagged with its channel, then calls select, which
 * checks the button for payType. The check-change listener then calls selectChannel, which copies
 * that channel's options into the list handed to the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.profile.adapter.DiamondListAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One way of paying on the recharge page (a RechargeGroup): a row of its pay channels
 * (container_pay_type) above the recharge options of the channel picked (container_pay_config).
 * In coin mode there is no channel row and the group's coin options are listed.
 */
public class RechargeItemHolder {
    private final BaseDialogView host;
    private final boolean coinMode;
    private final LinearLayout view;
    private final RadioGroup channelGroup;
    private final RecyclerView configList;
    /**
     * Passed to the adapter once; being final, it is only cleared and refilled by showConfigs.
     */
    private final List<RechargeConfigModel> configs = new ArrayList<>();
    private final DiamondListAdapter adapter;
    private final List<String> channels = new ArrayList<>();
    private RechargeGroup group;
    private String payType;

    public RechargeItemHolder(BaseDialogView host, boolean coinMode) {
        this.host = host;
        this.coinMode = coinMode;
        LayoutInflater inflater = LayoutInflater.from(host.getContext());
        view = new LinearLayout(host.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        // Both parts are inflated without attaching, then added in order, so the channel row sits
        // above the options.
        channelGroup = (RadioGroup) inflater.inflate(R.layout.container_pay_type, view, false);
        configList = (RecyclerView) inflater.inflate(R.layout.container_pay_config, view, false);
        view.addView(channelGroup);
        view.addView(configList);
        adapter = new DiamondListAdapter(configs, host);
        configList.setAdapter(adapter);
    }

    /**
     * Shows the group: in the new layout the options are a grid of three, else a list.
     */
    public void bind(RechargeGroup group, boolean newLayout) {
        this.group = group;
        configList.setLayoutManager(newLayout
                ? new GridLayoutManager(host.getContext(), 3)
                : new LinearLayoutManager(host.getContext()));
        // payType comes from the group's channels list, while the buttons come from the config
        // map's keys; a payType with no button is loaded through selectChannel in select.
        payType = group.getSelectedType();
        // Dropping the old buttons and channels keeps a rebind from showing the previous group's
        // channels.
        channelGroup.removeAllViews();
        channels.clear();
        if (coinMode) {
            setVisible(channelGroup, View.GONE);
            showConfigs(group.getCoinConfigs());
            return;
        }
        Map<String, List<RechargeConfigModel>> configMap = group.getConfigMap();
        if (configMap != null) {
            channels.addAll(configMap.keySet());
        }
        LayoutInflater inflater = LayoutInflater.from(host.getContext());
        for (int i = 0; i < channels.size(); i++) {
            RadioButton button = (RadioButton) inflater.inflate(R.layout.container_pay_type_item, channelGroup, false);
            // check needs a distinct id per button; the tag carries the channel that the listener
            // and select match on.
            button.setId(View.generateViewId());
            button.setText(group.getChannelName(channels.get(i)));
            button.setTag(channels.get(i));
            channelGroup.addView(button);
        }
        // With one channel the row is hidden but its button is still checked; with channels "a"
        // and "b" both show.
        setVisible(channelGroup, channels.size() > 1 ? View.VISIBLE : View.GONE);
        // Set before select so that check fires it: checking the "a" button calls
        // selectChannel("a") and shows the options under "a".
        channelGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            View checked = radioGroup.findViewById(checkedId);
            if (checked != null && checked.getTag() instanceof String) {
                selectChannel((String) checked.getTag());
            }
        });
        select();
    }

    /**
     * The channel whose options are shown, "" before bind.
     */
    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public View getView() {
        return view;
    }

    /**
     * Picks this item's channel and shows its options.
     */
    public void select() {
        if (payType == null) {
            return;
        }
        for (int i = 0; i < channelGroup.getChildCount(); i++) {
            View child = channelGroup.getChildAt(i);
            if (payType.equals(child.getTag())) {
                channelGroup.check(child.getId());
                return;
            }
        }
        // No button carries payType, as in coin mode, so the options are read from the config map
        // directly.
        selectChannel(payType);
    }

    private void selectChannel(String channel) {
        payType = channel;
        // No group, no map, or no options for the channel all reach showConfigs as null, leaving
        // the list empty.
        Map<String, List<RechargeConfigModel>> configMap = group == null ? null : group.getConfigMap();
        showConfigs(configMap == null ? null : configMap.get(channel));
    }

    private void showConfigs(List<RechargeConfigModel> list) {
        configs.clear();
        if (list != null) {
            configs.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private static void setVisible(ViewGroup view, int visibility) {
        view.setVisibility(visibility);
        // Each visibility change is also passed to VdsAgent.
        VdsAgent.onSetViewVisibility(view, visibility);
    }
}
