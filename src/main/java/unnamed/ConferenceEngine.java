package unnamed;

import android.view.ViewGroup;

/**
 * The settings of a guest's conference session in a watched room: whether the user publishes,
 * the seat list it reports to, the listener of its events, how texts are encoded, the device
 * type it announces, and where it shows its debug figures.
 */
public interface ConferenceEngine {

    void setPublishing(boolean publishing);

    void setPresenter(Object presenter);

    void setListener(Object listener);

    void setTextProcessor(TextProcessor processor);

    void setDeviceType(String deviceType);

    void setDebugContainer(ViewGroup container);
}
