package unnamed;

/**
 * Result of DeviceIdFetcher: the device's ids, or an error code when they could not be read.
 */
public interface DeviceIdCallback {

    void onResult(String deviceId, String androidId, String gsfAndroidId, String advertisingId);

    void onError(int errorCode);
}
