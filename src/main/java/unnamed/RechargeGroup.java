package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.json.RechargeConfigModel;

import java.util.List;
import java.util.Map;

/**
 * One way to recharge on the recharge page: a group of payment channels with its name, the
 * channels' display names and the recharge options of each channel. On the coin page the group
 * holds the coin options alone.
 */
public class RechargeGroup {

    private String groupCode;
    private String groupName;
    private List<String> channels;
    private Map<String, String> channelNameMap;
    private Map<String, List<RechargeConfigModel>> channelRechargeConfigs;
    private List<RechargeConfigModel> configs;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The name the page shows for this way of paying.
     */
    public String getWayName() {
        return groupName;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setChannelNameMap(Map<String, String> channelNameMap) {
        this.channelNameMap = channelNameMap;
    }

    /**
     * The name shown for a channel: its display name, or the channel itself when it has none.
     */
    public String getChannelName(String channel) {
        String name = channelNameMap == null ? null : channelNameMap.get(channel);
        return TextUtils.isEmpty(name) ? channel : name;
    }

    public void setChannelRechargeConfigs(Map<String, List<RechargeConfigModel>> channelRechargeConfigs) {
        this.channelRechargeConfigs = channelRechargeConfigs;
    }

    /**
     * The recharge options of each channel, by channel.
     */
    public Map<String, List<RechargeConfigModel>> getConfigMap() {
        return channelRechargeConfigs;
    }

    /**
     * The channel whose options are shown: the group's first channel, or the first that has
     * options; null when there is none.
     */
    public String getSelectedType() {
        if (channels != null && !channels.isEmpty()) {
            return channels.get(0);
        }
        if (channelRechargeConfigs != null && !channelRechargeConfigs.isEmpty()) {
            return channelRechargeConfigs.keySet().iterator().next();
        }
        return null;
    }

    public void setConfigs(List<RechargeConfigModel> configs) {
        this.configs = configs;
    }

    public List<RechargeConfigModel> getConfigs() {
        return configs;
    }

    /**
     * The options of the coin page.
     */
    public List<RechargeConfigModel> getCoinConfigs() {
        return configs;
    }
}
