package unnamed;

/**
 * The server answered the location report with the user's location text.
 */
public class LocationInfoEvent {
    private final String locationInfo;

    public LocationInfoEvent(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getLocationInfo() {
        return locationInfo;
    }
}
