package unnamed;

import java.io.Serializable;

/**
 * A game offered in the watched room: its name and the url of its icon, as the game list shows
 * them.
 */
public class AsiaGameInfo implements Serializable {
    private String name;
    private String image;

    public AsiaGameInfo() {
    }

    public AsiaGameInfo(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The url of the game's icon. */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
