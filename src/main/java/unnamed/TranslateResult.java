package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * A translated room message. The translate data is the server's record of the user's remaining
 * free translations, saved in the session.
 */
public class TranslateResult extends ResponseBaseModel {
    private String text;
    private String translateData;
    private long balance;

    /**
     * The translated text.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The user's diamond balance after a paid translation.
     */
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getTranslateData() {
        return translateData;
    }

    public void setTranslateData(String translateData) {
        this.translateData = translateData;
    }
}
