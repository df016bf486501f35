package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the user's lucky-draw history: the date, how many draws were made, and the gifts
 * won (none until set).
 */
public class LuckDrawDay {

    private String date;
    private int count;
    private List<GameGiftModel> gifts = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GameGiftModel> getGifts() {
        return gifts;
    }

    public void setGifts(List<GameGiftModel> gifts) {
        this.gifts = gifts;
    }
}
