/*
 * Reports whether the caller runs on the main looper's thread.
 */
package unnamed;

import android.os.Looper;

/**
 * 线程工具类
 */
public class ThreadUtil {

    // 是否是主线程 返回true
    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
