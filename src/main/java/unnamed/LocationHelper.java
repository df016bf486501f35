package unnamed;

/**
 * The user's location as the login requests send it: the location text the server returned for
 * the last location report, "" before any.
 */
public class LocationHelper {

    public static String getLocation() {
        return LocationProvider.locationInfo == null ? "" : LocationProvider.locationInfo;
    }
}
