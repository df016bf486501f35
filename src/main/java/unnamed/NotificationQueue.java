/*
 * Holds notification parameters keyed by pushId and, while any remain, re-shows all of them every
 * 30 seconds on a background handler thread. enqueue adds an item only if needRefresh is set and
 * its pushId is new. It then lazily starts the worker thread and arms one delayed check. Each
 * check re-arms itself before re-showing the items, and stops once the list is empty. removeById
 * and clearPending shrink the list under the same lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 pushId 去重的通知队列，定时重新发送队列中的通知
 */
public class NotificationQueue {
    /**
     * One instance per process; only the context from the first call is kept.
     */
    private static NotificationQueue instance;
    private List<NotificationParams> pendingItems;
    /**
     * True while a delayed dispatchPending is posted; stops enqueue from stacking a second timer.
     */
    private boolean scheduled = false;
    private static int retryDelayMillis = 30000;

    private HandlerThread workerThread;
    private Handler workerHandler;

    private Context context;
    private Object lock = new Object();

    private NotificationQueue(Context context) {
        this.context = context;
    }

    public static NotificationQueue getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationQueue(context);
        }
        return instance;
    }

    public void removeById(long pushId) {
        // Creates the list lazily so the search below has a list to scan; an unknown pushId
        // removes nothing.
        if (pendingItems == null) {
            pendingItems = new ArrayList<>();
        }
        synchronized (lock) {
            try {
                int index = -1;
                for (int i = 0, size = pendingItems.size(); i < size; i++) {
                    NotificationParams item = pendingItems.get(i);
                    if (item.pushId == pushId) {
                        index = i;
                        break;
                    }
                }
                // Only the first match is removed; enqueue rejects duplicate pushIds, so there is
                // at most one match.
                if (index != -1) {
                    pendingItems.remove(index);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    public void enqueue(NotificationParams item) {
        if (!item.needRefresh) {
            return;
        }
        synchronized (lock) {
            if (pendingItems == null) {
                pendingItems = new ArrayList<>();
            }
            try {
                int index = -1;
                for (int i = 0, size = pendingItems.size(); i < size; i++) {
                    NotificationParams pendingItem = pendingItems.get(i);
                    if (pendingItem.pushId == item.pushId) {
                        index = i;
                        break;
                    }
                }
                // New items go to the front, so the newest is re-shown first; a duplicate pushId
                // is ignored and the older params stay.
                if (index == -1) {
                    pendingItems.add(0, item);
                    try {
                        StringBuilder builder = new StringBuilder();
                        for (NotificationParams pendingItem : pendingItems) {
                            builder.append("pushid=" + pendingItem.pushId + ",," + "title=" + pendingItem.title + ",content=" + pendingItem.text);
                        }
                        Logger2.log("now data=" + builder.toString());
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }

            } catch (Exception e) {
                Logger2.logException(e);
            }

        }
        if (workerThread == null) {
            workerThread = new HandlerThread("notification");
            workerThread.start();
        }

        if (workerHandler == null) {
            workerHandler = new Handler(workerThread.getLooper());
        }

        // Starts the timer only when none is pending; for example, three enqueues in a row post a
        // single delayed check.
        if (!scheduled) {
            scheduled = true;
            scheduleCheck();
        }

    }

    private void scheduleCheck() {
        workerHandler.postDelayed(() -> dispatchPending(), retryDelayMillis);
    }

    private void dispatchPending() {
        synchronized (lock) {
            if (AppUtil.isListNotEmpty(pendingItems)) {
                // Re-arms the 30-second check before showing, so the cycle repeats for as long as
                // items remain.
                scheduled = true;
                scheduleCheck();
                try {
                    for (int i = 0, size = pendingItems.size(); i < size; i++) {
                        NotificationParams pendingItem = pendingItems.get(i);
                        Logger2.log(("通知更新=" + pendingItem.pushId) + ",Thread=" + Thread.currentThread().getName());
                        pendingItem.isUpdate = true;
                        NotificationHelper.showNotification(context, pendingItem);
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }

            } else {
                // An empty list ends the cycle; the next successful enqueue starts it again.
                scheduled = false;
            }
        }
    }


    public void clearPending() {
        synchronized (lock) {
            if (pendingItems != null) {
                pendingItems.clear();
            }
        }
    }


}
