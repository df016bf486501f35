/*
 * Shows a full-screen, frameless dialog that hosts a DiamondListFragment as a child inside the
 * bottom container. The factory methods attach the BaseDialogView manager, and createWithCoins
 * also stores an "isCoins" flag. setListener, setDiamondModel and setType store their value and
 * forward it at once if the list fragment exists; otherwise onCreateView hands the stored values
 * over when it builds the fragment. show and onDismiss toggle a shown flag so the dialog cannot be
 * shown twice, and they resume or pause the list. refresh reapplies the container widths and then
 * the window size.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AnalyticsTracker;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.CoinRequest;
import unnamed.DialogDismissEvent;
import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.LiveRoomUtils;

public class LiveDiamondDialog extends DialogFragment {
    /**
     * Supplies the context used for screen sizes and the finishing check; both resize helpers do
     * nothing while it is null.
     */
    private BaseDialogView manager;
    private DiamondListFragment listFragment = null;
    /**
     * Tab index given to the list fragment, either live through setType or when the fragment is
     * built.
     */
    private int type = 0;
    private RelativeLayout coinsLayout; //充值父布局
    private LinearLayout bottomLayout; //充值父布局
    private boolean coins = false; //是否是金币
    public CoinRequest listener;
    private long userId;
    public LiveDiamondModel diamondModel;
    /**
     * Set only after super.show succeeds and cleared in onDismiss, so repeated show calls are
     * ignored even before getDialog() returns a dialog.
     */
    private boolean shown;

    /**
     * No arguments bundle is set here, so getArguments() returns null in onCreateView; the
     * resulting exception is caught and logged, and coins stays false.
     */
    public static LiveDiamondDialog create(BaseDialogView manager) {
        LiveDiamondDialog coinDialog = new LiveDiamondDialog();
        coinDialog.setManager(manager);
        return coinDialog;
    }

    public static LiveDiamondDialog createWithCoins(BaseDialogView manager, boolean coins) {
        LiveDiamondDialog coinDialog = new LiveDiamondDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCoins", coins);
        coinDialog.setArguments(bundle);
        coinDialog.setManager(manager);
        return coinDialog;
    }

    /**
     * Makes the window background transparent and sizes the window to the full screen width and
     * height; it is skipped when the manager's activity is finishing or the dialog does not exist
     * yet.
     */
    private void resizeDialog() {
        try{
            if (manager == null || manager.getContext().isFinishing()) {
                return;
            }
            Dialog mAlertDialog = getDialog();
            if (mAlertDialog != null) {
                mAlertDialog.setCanceledOnTouchOutside(true);
                Window window = mAlertDialog.getWindow();
                ColorDrawable dw = new ColorDrawable(0x00000000);
                window.setBackgroundDrawable(dw);
                window.setLayout(AppUtil.getScreenWidth(manager.getContext()), AppUtil.getScreenHeight(manager.getContext()));
            }
        }catch (Exception e){
            Logger2.logException(e);
        }
    }

    /**
     * Widens both containers to the screen width and passes that width to the list fragment. The
     * casts require LinearLayout parents, and bottomLayout is set together with coinsLayout in
     * onCreateView; a failed cast or null is caught and logged.
     */
    private void updateLayoutWidth() {
        try {
            if (null == manager || null == manager.getContext() || null == coinsLayout) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coinsLayout.getLayoutParams();
            layoutParams.width = AppUtil.getScreenWidth(manager.getContext());
            coinsLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            bottomLayoutParams.width = AppUtil.getScreenWidth(manager.getContext());
            bottomLayout.setLayoutParams(bottomLayoutParams);
            if (listFragment != null) {
                listFragment.selectItem(layoutParams.width);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Widths are updated before the window is resized, matching the order used at creation
     * (onCreateView, then onStart).
     */
    public void refresh() {
        updateLayoutWidth();
        resizeDialog();
    }

    public void setListener(CoinRequest listener) {
        this.listener = listener;
        if (listFragment != null) {
            listFragment.setListener(listener);
        }
    }

    /**
     * Gives the model a back-reference to this dialog, so a null model throws here.
     */
    public void setDiamondModel(LiveDiamondModel diamondModel) {
        this.diamondModel = diamondModel;
        diamondModel.setDialog(this);
        if (listFragment != null) {
            listFragment.setDiamondModel(diamondModel);
        }
    }

    public void setType(int type) {
        this.type = type;
        if (listFragment != null) {
            listFragment.setTabIndex(type);
        }
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.live_diamond_dialog, container, false);
        coinsLayout = (RelativeLayout) mView.findViewById(R.id.rlCoins);
        bottomLayout = (LinearLayout) mView.findViewById(R.id.llCoinsBotton);
        updateLayoutWidth();
        // The fragment is built only once, so a recreated view reuses the same instance with its
        // current model, tab and listener.
        if (listFragment == null) {
            try {
                coins = getArguments().getBoolean("isCoins");
            } catch (Exception e) {
                Logger2.logException(e);
            }
            Logger2.d("GoldGift", "isCoins true 金币，false 钻 type  : " + coins);
            // The first argument is fixed at 2, and the coin flag comes from the arguments read
            // above.
            listFragment = DiamondListFragment.newInstanceWithTypeAndCoins(2, coins);
            listFragment.setDiamondModel(diamondModel);
            listFragment.setTabIndex(type);
            listFragment.setListener(listener);
        }

        Logger2.d("LiveCoinDialog", "onCreateView");

        try {
            // Removes the retained fragment first, because adding an instance that is already
            // added throws. commitAllowingStateLoss lets both transactions run even after the
            // state has been saved.
            getChildFragmentManager().beginTransaction().remove(listFragment).commitAllowingStateLoss();
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            FragmentTransaction addTransaction = beginTransaction.add(R.id.llCoinsBotton, listFragment);
            // Reports the add transaction to the VdsAgent SDK, with the same arguments that were
            // passed to add.
            VdsAgent.onFragmentTransactionAdd(beginTransaction, R.id.llCoinsBotton, listFragment, addTransaction);
            addTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }


        initData();
        return mView;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        LiveRoomUtils.emptyString = "";
        // Clearing the flag lets the next show call display the dialog again.
        shown = false;
        trackEvent("chatroom_diaimond_buy_cancel");
        EventBusHelper.post(new DialogDismissEvent());
        try {
            if (null != listFragment) {
                // Pauses the list fragment directly, matching the direct onResume call in show.
                listFragment.onPause();
            }
        } catch (Exception e) {
            Logger2.logException(e);

        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so resizeDialog can size it here.
        resizeDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void initData() {
    }


    public void trackEvent(String key) {
        AnalyticsTracker.onEvent(key);
    }

    public void setManager(BaseDialogView manager) {
        this.manager = manager;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Gives up when the host activity is finishing. Before the fragment is attached,
            // getActivity() is null and this check does not apply.
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }
            // Shows the dialog only when it is not flagged as shown and no dialog is currently
            // visible; the shown event is tracked only in that case.
            if (!shown && (null == getDialog() || !getDialog().isShowing())) {
                trackEvent("chatroom_diaimond_buy_shown");
                super.show(manager, tag);
                VdsAgent.showDialogFragment(this, manager, tag);
                shown = true;
                if (listFragment != null) {
                    listFragment.onResume();
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
