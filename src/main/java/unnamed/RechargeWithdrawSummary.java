/*
 * Plain holder whose four values are set one by one and read back unchanged.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;

import java.util.List;

/**
 * The user's withdrawals: the records, and the total withdrawn in the currency of the latest
 * record.
 */
public class RechargeWithdrawSummary extends ResponseBaseModel {

    /**
     * Null until setRecords is called.
     */
    private List<WithdrawRecordModel> records;
    /**
     * Nothing here sums the records; the total is whatever setTotalMoney last stored.
     */
    private long totalMoney;
    private String currency;
    /**
     * Kept apart from currency, so the code and the symbol shown are set independently.
     */
    private String currencySymbol;

    public List<WithdrawRecordModel> getRecords() {
        return records;
    }

    public void setRecords(List<WithdrawRecordModel> records) {
        this.records = records;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
