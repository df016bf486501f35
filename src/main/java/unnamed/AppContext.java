package unnamed;

/**
 * The process-wide values under the name their readers use: the application context, language,
 * channel and device ids live in ActivityStack, and these add what the request headers, the log
 * file and the chat-room connection read.
 */
public class AppContext extends ActivityStack {

    /**
     * Folder of the text log uplive.log; the app's files folder unless set otherwise.
     */
    public static String logDir;
    /**
     * The A/B test group the server put this user in, sent as the "AB" header; null until known.
     */
    public static String abGroup;
    /**
     * Platform id sent when the chat room is joined.
     */
    public static String platformId = "android";
    /**
     * Display name sent when the chat room is joined; "" when unset.
     */
    public static String appSignature;
    /**
     * Address of the chat-room server, from the server settings; null until they give one.
     */
    public static String serverUrl;
    /**
     * The device's anonymous ids from the vendor id SDK. This build has no such SDK, so they stay
     * null and are sent as "".
     */
    public static String OAID;
    public static String VAID;
    public static String AAID;
    /**
     * Whether the third-party SDKs (analytics, attribution) may be called.
     */
    public static boolean isThirdPartyEnabled = true;

    static {
        android.content.Context app = AppContextProvider.get();
        if (app != null) {
            logDir = app.getFilesDir().getAbsolutePath();
        }
    }

    public static String smd() {
        return getSmd();
    }

    public static String getUserAgent() {
        return userAgent == null ? "" : userAgent;
    }
}
