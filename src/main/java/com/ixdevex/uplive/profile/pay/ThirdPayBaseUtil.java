package com.ixdevex.uplive.profile.pay;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.MallOrderModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDatabase;
import unnamed.BaseDialogView;
import unnamed.Logger2;
import unnamed.PendingOrderInfo;

/**
 * Pays a mall order through a store, and tells the pay engine how it went: the purchase to
 * validate and the state of the store go to the purchase listener, the outcome of a payment to
 * the pay listener.
 */
public abstract class ThirdPayBaseUtil {

    /**
     * Hears what the store says about purchases and subscriptions.
     */
    public interface PurchaseListener {
        /**
         * A purchase to be checked by the server.
         */
        void validatePurchase(Purchase response);

        void onSubscribeSuccess();

        void onSubscribeResult(boolean success, CON_TYPE type);

        /**
         * Whether the store can take payments on this device.
         */
        void onSupportResult(boolean supported);

        void onLoadingDone();

        void onRequestEnd();
    }

    /**
     * Hears how a payment ended. status: 1 paid (result is the store's result), 2 the user left,
     * -1 failed.
     */
    public interface PayListener {
        void onPayResult(String payType, int status, Object result);

        void onCancel();

        void onError();
    }

    public final PurchaseListener purchaseListener;
    public final PayListener payListener;
    public Activity activity;

    public ThirdPayBaseUtil(PurchaseListener purchaseListener, PayListener payListener) {
        this.purchaseListener = purchaseListener;
        this.payListener = payListener;
    }

    /**
     * The screen the store's payment page opens over.
     */
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Prepares the store for the given screen.
     */
    public void initContext(BaseActivity context) {
        this.activity = context;
    }

    /**
     * Points the store at a new screen; null keeps the current one.
     */
    public void attachContext(BaseActivity context) {
        if (context != null) {
            this.activity = context;
        }
    }

    /**
     * Starts paying the order; itemType is the store's kind of item, "inapp" or "subs".
     */
    public abstract void payWithModel(BaseDialogView manager, MallOrderModel model, String itemType);

    /**
     * Lets go of the store connection.
     */
    public abstract void release();

    /**
     * The paid orders the server has not confirmed yet, from the local ORDER_INFO table.
     */
    public List<PendingOrderInfo> queryLocalOrders(Context context) {
        try {
            List<PendingOrderInfo> orders = AppDatabase.getInstance(context).getOrderInfoDao().loadAll();
            return orders != null ? orders : new ArrayList<>();
        } catch (Exception e) {
            Logger2.logException(e);
            return new ArrayList<>();
        }
    }
}
