package unnamed;

/**
 * What the red packet pop-up shows: the packet image, the sender's avatar and name, the
 * description and the packet's text.
 */
public class RedPackViewData {
    public String imageUrl;
    public String headUrl;
    public String name;
    public String desc;
    private String content;

    public RedPackViewData(String imageUrl, String headUrl, String name, String desc) {
        this.imageUrl = imageUrl;
        this.headUrl = headUrl;
        this.name = name;
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
