package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Event about the account, posted on the bus: the server answered a request with an account
 * code (logged in elsewhere, forbidden, frozen, no bound mobile, token mismatch), with the
 * request's body and address; or the app itself asks the screens to log in again (primary) or to
 * end the session without a report (secondary).
 */
public class PreferenceSettings {

    private ResultResponse.Code code;
    private Object data;
    private String url;
    private boolean primary;
    private boolean secondary;

    public PreferenceSettings() {
    }

    public PreferenceSettings(ResultResponse.Code code, Object data, String url) {
        this.code = code;
        this.data = data;
        this.url = url;
    }

    public ResultResponse.Code getCode() {
        return code;
    }

    /**
     * The body of the request that got the code.
     */
    public Object getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }

    /**
     * The user has to log in again.
     */
    public boolean needsRelogin() {
        return primary;
    }

    /**
     * The session ends without the login error being reported.
     */
    public boolean isSilent() {
        return secondary;
    }
}
