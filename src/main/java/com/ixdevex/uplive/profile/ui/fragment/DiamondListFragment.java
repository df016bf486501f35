/*
 * Hosts a DiamondManager for a diamond or coin list and keeps state that may arrive before the
 * view exists. The type, tab index, LiveDiamondModel and CoinRequest listener live in fields; each
 * setter also pushes its value to the manager when one exists, and onCreateView replays them all
 * into the new manager. From onCreate to onDestroy the fragment is on the event bus, routing
 * balance, status, model and wallet events to the manager on the main thread.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LiveDiamondModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BalanceChangeEvent;
import unnamed.CoinRequest;
import unnamed.DiamondManager;
import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.StatusInfo;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WalletRefreshEvent;
import unnamed.WalletReloadEvent;
import unnamed.WalletUpdateEvent;

public class DiamondListFragment extends BaseUpFragment {

    /**
     * Values for type; TYPE_DIAMOND is the default, and the chosen value is passed to the
     * DiamondManager constructor.
     */
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_COINS = 2;
    private LiveDiamondModel diamondModel;
    //选中的Tab，默认第一个
    private int tabIndex = 0;
    private int type = TYPE_DIAMOND;
    /**
     * Kept so the callback can be reapplied to a manager that onCreateView creates later.
     */
    public CoinRequest listener;

    public DiamondListFragment() {

    }

    public static DiamondListFragment newInstance() {
        DiamondListFragment fragment = new DiamondListFragment();
        return fragment;
    }

    /**
     * The type is held only in a field, not in arguments, so an instance recreated through the
     * no-argument constructor starts again with TYPE_DIAMOND.
     */
    public static DiamondListFragment newInstanceWithType(int type) {
        DiamondListFragment fragment = new DiamondListFragment();
        fragment.type = type;
        return fragment;
    }

    public static DiamondListFragment newInstanceWithTypeAndCoins(int type, boolean isCoins) {
        DiamondListFragment fragment = new DiamondListFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putBoolean("isCoins", isCoins);
        fragment.setArguments(args);
        return fragment;
    }

    public static DiamondListFragment newInstanceWithCoins(boolean isCoins) {
        DiamondListFragment fragment = new DiamondListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCoins", isCoins);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置listener
     */
    public void setListener(CoinRequest listener) {
        this.listener = listener;
        // Before onCreateView the manager is null and only the field is set; onCreateView passes
        // it on later. Exceptions from the manager are logged, not thrown.
        try {
            if (manager != null && manager instanceof DiamondManager) {
                ((DiamondManager) manager).setOrderCallback(listener);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * 填充钻石集合
     */
    public void refreshDiamonds() {
        // Does nothing until the manager exists; onCreateView calls this again so an earlier model
        // still reaches it.
        if (manager != null && manager instanceof DiamondManager) {
            ((DiamondManager) manager).setLiveModel(diamondModel);
        }
    }

    public void refreshTab() {
        if (manager != null && manager instanceof DiamondManager) {
            ((DiamondManager) manager).setTabIndex(tabIndex);
        }
    }

    /**
     * 设置选中tab
     */
    public void setTabIndex(int index) {
        this.tabIndex = index;
        refreshTab();
    }

    public void setDiamondModel(LiveDiamondModel model) {
        this.diamondModel = model;
        refreshDiamonds();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before onCreateView builds the manager, so events can arrive
        // with a null manager; the handlers below allow for that.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replay order: the manager is built with the type, then given the stored model, tab index
        // and listener, any of which may have been set before the view existed.
        manager = new DiamondManager(this, inflater, container, type);
        refreshDiamonds();
        refreshTab();
        setListener(listener);
        return manager.getDC().getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (manager != null) {
            ((DiamondManager)manager).destroy();
        }
        EventBusHelper.unregister(this);
    }

    /**
     * 选中某一个
     */
    public void selectItem(int position) {
        if (manager != null && manager instanceof DiamondManager) {
            ((DiamondManager) manager).selectItem(position);
        }
    }

    //fragment是否可见
    @Override
    @SuppressWarnings("ConstantConditions")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each visibility change, shown or hidden, refreshes payment once the manager exists;
        // errors are logged and swallowed.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (manager == null) {
                return;
            }
            ((DiamondManager) manager).refreshPayment();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        // Message 60001 is sent only for a non-zero code on an event not yet marked handled; a
        // code of 0 is ignored.
        if (event.getCode() != 0 && !event.isHandled() && manager != null) {
            manager.sendEmptyMessage(60001);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusInfo event) {
        if (manager != null) {
            ((DiamondManager) manager).onEvent(event);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveDiamondModel event) {
        // The model is stored even with no manager, so onCreateView can apply it later.
        this.diamondModel = event;
        refreshDiamonds();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletRefreshEvent event) {
        if (manager == null) {
            return;
        }
        ((DiamondManager) manager).refreshPayment();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletUpdateEvent event) {
        if (manager == null) {
            return;
        }
        ((DiamondManager) manager).refreshPayment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletReloadEvent event) {
        // A reload event calls reload, while refresh and update events both call refreshPayment.
        if (manager == null) {
            return;
        }
        ((DiamondManager) manager).reload();
    }

}
