/*
 * Background service that keeps network and screen-state hooks running while it is alive. onCreate
 * registers a receiver for screen on/off broadcasts and starts a NetworkMonitor that calls back
 * into this service; onDestroy unregisters the receiver and stops the monitor. Only a network
 * reconnect, forwarded to AppRuntime, and the screen turning on, which asks ImManager to try
 * initialising, lead to work; the other callbacks are empty. checkNetworkState is a separate
 * static probe that records in networkAvailable whether mobile or Wi-Fi is connected.
 */
package com.ixdevex.uplive.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppRuntime;
import unnamed.ImManager;
import unnamed.Logger2;
import unnamed.NetworkMonitor;

public class MainService extends Service implements NetworkMonitor.NetworkMonitorListener {
    public static String TAG = "MainService";
    public NetworkMonitor networkMonitor;
    public ConnectivityManager connectivityManager;
    /**
     * Static and shared across instances; it reads true until checkNetworkState finds no
     * connection, and only that method writes it.
     */
    public static boolean networkAvailable = true;

    @Override
    public void onNetworkConnected() {
        AppRuntime.instance.onNetworkConnected();
    }

    @Override
    public void onNetworkDisconnected() {
    }

    @Override
    public void onNetworkChanged() {
    }

    public MainService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.d(TAG, "onBind");
        // Returning null means clients cannot bind to this service; it is used only by being
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.d(TAG, "onCreate");
        // Receiver registration and monitor startup sit in separate try blocks, so a failure in
        // one does not stop the other.
        try {
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenReceiver, filter);
        } catch (Exception e) {
            Logger2.error(e);
        }


        try {
            // The service is both the context and the listener the monitor reports to.
            networkMonitor = new NetworkMonitor(this, this);
            networkMonitor.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                Logger2.d(TAG, "屏幕亮起");
                ImManager.getInstance().tryInit(context);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {//接收屏幕关闭intent

            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.d(TAG, "onDestroy");
        try {
            // unregisterReceiver throws if registration failed in onCreate, so the exception is
            // caught and stopping the monitor still runs.
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (networkMonitor != null) {
                networkMonitor.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkNetworkState(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Offline only when neither mobile nor Wi-Fi reports connected; a null NetworkInfo
            // counts as not connected, and other network types are not checked.
            if (!(gprs != null && gprs.isConnected()) && !(wifi != null && wifi.isConnected())) {
                Logger2.d(TAG, "initNetWorkIsValiable 初始网络出错 network is break");
                networkAvailable = false;
            } else {
                Logger2.info("initNetWorkIsValiable 初始网络正常 network is normal");
                networkAvailable = true;
            }
        } catch (Exception e) {
            Logger2.error(e);
            e.printStackTrace();
        }
    }
}
