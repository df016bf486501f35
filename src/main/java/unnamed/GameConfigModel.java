package unnamed;

import com.ixdevex.uplive.proto.game.GameConfig;

import java.util.List;

/**
 * The balloon game's configuration: how balloons are bought, how many pokes each option gives,
 * the win messages and the gifts that can be won.
 */
public class GameConfigModel {
    private GameConfig.BuyConfig buyConfig;
    private List<String> winMessages;
    private List<GameConfig.PokeTimesConfig> pokeTimesConfig;
    private List<GameGiftModel> gifts;

    public GameConfig.BuyConfig getBuyConfig() {
        return buyConfig;
    }

    public void setBuyConfig(GameConfig.BuyConfig buyConfig) {
        this.buyConfig = buyConfig;
    }

    public List<String> getWinMessages() {
        return winMessages;
    }

    public void setWinMessages(List<String> winMessages) {
        this.winMessages = winMessages;
    }

    public List<GameConfig.PokeTimesConfig> getPokeTimesConfig() {
        return pokeTimesConfig;
    }

    public void setPokeTimesConfig(List<GameConfig.PokeTimesConfig> pokeTimesConfig) {
        this.pokeTimesConfig = pokeTimesConfig;
    }

    public List<GameGiftModel> getGifts() {
        return gifts;
    }

    public void setGifts(List<GameGiftModel> gifts) {
        this.gifts = gifts;
    }
}
