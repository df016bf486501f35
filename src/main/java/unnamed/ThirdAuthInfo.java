package unnamed;

/**
 * An account returned by a third-party sign-in: its id and token there, and any extra data the
 * provider sent.
 */
public class ThirdAuthInfo {
    private final String thirdId;
    private final String thirdToken;
    private final String extension;

    public ThirdAuthInfo(String thirdId, String thirdToken, String extension) {
        this.thirdId = thirdId;
        this.thirdToken = thirdToken;
        this.extension = extension;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getExtension() {
        return extension;
    }
}
