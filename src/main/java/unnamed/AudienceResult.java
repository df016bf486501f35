package unnamed;

import com.ixdevex.uplive.proto.game.GameConfig;

import java.util.List;

/**
 * The balloon game's configuration for one room, as the lottery dialog uses it: the buy offer,
 * the poke-times option (times and diamond count) and the anchor and room the draw is made in.
 * ChatRoomPresenter posts it as 4149 after AudienceService.fetchAudience.
 * <p>
 * The live screen also keeps one as the source it entered the room from (BaseLiveDC
 * getLiveSource): the room's record id, its extra text, and whether it is private or paid.
 */
public class AudienceResult {
    private long acUid;
    private long roomId;
    private GameConfig.BuyConfig buyConfig;
    private GameConfig.PokeTimesConfig pokeTimesConfig;
    private List<GameConfig.PokeTimesConfig> pokeTimesConfigs;
    private long rid;
    private String extra;
    private long fee;
    private boolean privateLive;

    public AudienceResult() {
    }

    /**
     * Takes the buy offer and the poke-times options (the first one chosen) from the room's game
     * configuration.
     */
    public AudienceResult(long acUid, long roomId, GameConfig.BuyConfig buyConfig, List<GameConfig.PokeTimesConfig> pokeTimesConfigs) {
        this.acUid = acUid;
        this.roomId = roomId;
        this.buyConfig = buyConfig;
        this.pokeTimesConfigs = pokeTimesConfigs;
        if (pokeTimesConfigs != null && !pokeTimesConfigs.isEmpty()) {
            this.pokeTimesConfig = pokeTimesConfigs.get(0);
        }
    }

    public long getAcUid() {
        return acUid;
    }

    public void setAcUid(long acUid) {
        this.acUid = acUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public GameConfig.BuyConfig getBuyConfig() {
        return buyConfig;
    }

    public void setBuyConfig(GameConfig.BuyConfig buyConfig) {
        this.buyConfig = buyConfig;
    }

    public GameConfig.PokeTimesConfig getPokeTimesConfig() {
        return pokeTimesConfig;
    }

    public void setPokeTimesConfig(GameConfig.PokeTimesConfig pokeTimesConfig) {
        this.pokeTimesConfig = pokeTimesConfig;
    }

    /**
     * Every poke-times option of the configuration, or null.
     */
    public List<GameConfig.PokeTimesConfig> getPokeTimesConfigs() {
        return pokeTimesConfigs;
    }

    /**
     * The room record id the gifts of this visit are sent under.
     */
    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public boolean isPrivateLive() {
        return privateLive;
    }

    public void setPrivateLive(boolean privateLive) {
        this.privateLive = privateLive;
    }
}
