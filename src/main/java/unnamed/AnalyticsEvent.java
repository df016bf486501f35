package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * One analytics event: the context it is sent from, its name, optional key values, and for a
 * purchase the amount and currency.
 */
public class AnalyticsEvent {
    private final Context context;
    private String eventName;
    private Map<String, String> keyValues;
    private String amount;
    private String currency;

    public AnalyticsEvent(Context context) {
        this.context = context;
    }

    public AnalyticsEvent(Context context, String eventName) {
        this.context = context;
        this.eventName = eventName;
    }

    public AnalyticsEvent(Context context, String eventName, Map<String, String> keyValues) {
        this.context = context;
        this.eventName = eventName;
        this.keyValues = keyValues;
    }

    public Context getContext() {
        return context;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getKeyValues() {
        return keyValues;
    }

    /**
     * The purchase amount, read back by getAmount as text.
     */
    public void setRevenue(double revenue) {
        this.amount = String.valueOf(revenue);
    }

    public String getAmount() {
        return amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }
}
