package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * Counts the API client's requests: answered ones and failed ones, the failures logged with their
 * URL.
 */
public class Reporter {

    private long responses;
    private long failures;

    public synchronized void recordResponse(Call call) {
        responses++;
    }

    public synchronized void recordFailure(Call call, IOException e) {
        failures++;
        Logger2.d("ApiClient", "request failed (" + failures + " of " + (failures + responses) + "): "
                + call.request().url() + " " + e);
    }

    public synchronized long getResponseCount() {
        return responses;
    }

    public synchronized long getFailureCount() {
        return failures;
    }
}
