package unnamed;

import com.ixdevex.uplive.proto.game.GameConfig;

import java.util.List;

/**
 * The balloon game's configuration for one room, as the lottery dialog uses it: the buy offer,
 * the poke-times option (times and diamond count) and the anchor and room the draw is made in.
 * ChatRoomPresenter posts it as 4149 after AudienceService.fetchAudience.
 */
public class AudienceResult {
    private long acUid;
    private long roomId;
    private GameConfig.BuyConfig buyConfig;
    private GameConfig.PokeTimesConfig pokeTimesConfig;

    public AudienceResult() {
    }

    /**
     * Takes the buy offer and the first poke-times option from the room's game configuration.
     */
    public AudienceResult(long acUid, long roomId, GameConfig.BuyConfig buyConfig, List<GameConfig.PokeTimesConfig> pokeTimesConfigs) {
        this.acUid = acUid;
        this.roomId = roomId;
        this.buyConfig = buyConfig;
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
}
