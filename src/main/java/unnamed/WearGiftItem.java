package unnamed;

/**
 * A wearable gift that can be used as a recording sticker: the link of its icon and of the
 * resource worn on the face.
 */
public class WearGiftItem {
    public String iconUrl;
    public String wearUrl;
}
