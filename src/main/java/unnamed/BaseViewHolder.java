/*
 * Base for click-handling view holders that sit on a BaseDialogView host. The constructor resolves
 * the host and context, and the helpers pass resource lookups, keyboard hiding, toasts and handler
 * messages on to that host. Each click reaches onClick, which reports it to VdsAgent. It then
 * drops clicks that come within clickIntervalMs of the last accepted one and passes the rest to
 * the onViewClicked hook. Click times are kept per instance, plus one static time that every
 * holder shares.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class BaseViewHolder extends DataController implements View.OnClickListener {
    /**
     * Static, so changing it changes the interval for every holder. The comparisons are strict, so
     * a click exactly 500 ms after the last accepted one is still dropped.
     */
    public static long clickIntervalMs = 500L;// 全局点击触发间隔 ms
    private static long lastGlobalClickTime = 0L;// 全局点击触发时间

    /**
     * Because this starts at 0, the first click always passes: the current time is far more than
     * the interval past it.
     */
    public long lastClickTime = 0L;// 上次点击时间
    public boolean clickEnabled = true;// 防抖开关
    private boolean forceClick = false;// 为true时按全局点击时间判断
    public BaseDialogView host;
    public Context context;

    public BaseViewHolder(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        // When controller is not a BaseDialogView, host and context stay null. The resource,
        // keyboard and message helpers then throw NullPointerException, while the toast helpers
        // catch it.
        if( controller instanceof BaseDialogView ){
            host = (BaseDialogView)controller;
            context = controller.context;
        }
    }

    public BaseViewHolder(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        this.host = host;
        this.context = host.getContext();
    }
    /********************************************************************************************************************/
    /********************************************View间接引用*****************************/
    public int getColor2(int colorId) {
        return host.getContext().getResources().getColor(colorId);
    }
    public int getDimensionPixelSize2(int dimenId) {
        return host.getContext().getResources().getDimensionPixelSize(dimenId);
    }
    public String getString2(int resourceId) {
        return host.getContext().getString(resourceId);
    }
    public void hideKeyboard() {
        InputMethodManager imm = ((InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // The keyboard is hidden only while the input method is active and some view has focus,
        // because that focused view supplies the window token.
        if (imm.isActive() && host.getContext().getCurrentFocus() != null) {
            if (host.getContext().getWindow() != null) {
                imm.hideSoftInputFromWindow(host.getContext().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**************************************************防抖处理**********************************************/
    // 为true时表示点击过快，需忽略本次点击
    public boolean canClick() {
        // When clickEnabled is false this returns false without calling checkDebounce, so onClick
        // forwards every click and no timestamp changes.
        return clickEnabled && !checkDebounce();
    }

    /**
     * Returns true and records the time when the click is accepted. Example with 500:
     * lastClickTime is 1000 and now is 1400, a gap of 400, not above 500, so it returns false. At
     * 1600 the gap is 600, so it returns true and both times become 1600. Math.abs also treats a
     * clock set back by more than the interval as elapsed.
     */
    public boolean checkDebounce() {
        if (forceClick && Math.abs(System.currentTimeMillis() - lastGlobalClickTime) > clickIntervalMs) {
            lastGlobalClickTime = System.currentTimeMillis();
            return true;
        } else if (Math.abs(System.currentTimeMillis() - lastClickTime) > clickIntervalMs) {
            lastClickTime = System.currentTimeMillis();
            lastGlobalClickTime = lastClickTime;
            return true;
        } else {
            return false;
        }
    }
    /**************************************************消息分发*************************************************************/
    public void sendEmptyMessage3(int what) {
        // sendToTarget delivers the message to the handler it was obtained from. Receivers can
        // tell these helpers apart only by what, arg1, arg2 and obj.
        Message message = host.obtainMessage();
        message.what = what;
        message.sendToTarget();
    }
    public void sendMessageWithArg(int what, int arg) {
        Message message = host.obtainMessage();
        message.what = what;
        message.arg1 = arg;
        message.sendToTarget();
    }
    public void sendMessageWithObj(int what, Object object) {
        Message message = host.obtainMessage();
        message.what = what;
        message.obj = object;
        message.sendToTarget();
    }
    public void sendMessageWithObjArg(int what, Object object,int arg) {
        Message message = host.obtainMessage();
        message.what = what;
        message.arg1 = arg ;
        message.obj = object;
        message.sendToTarget();
    }
    public void sendMessageFull(int what,Object object,int arg1,int arg2) {
        Message message = host.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = object;
        message.sendToTarget();
    }

    public void sendMessageWithPayload(int operation, Object payload) {
        Message message = host.obtainMessage();
        message.what = operation;
        message.obj = payload;
        message.sendToTarget();
    }
    /*****************************************生命周期************************************/
    public void onConfigChanged(Configuration newConfig) { }
    public void onPrepare() { }
    public void onVisibilityChanged(boolean isVisible) { }
    @CallSuper
    public void onResume2() {}
    @CallSuper
    public void onPause2() {}
    /*****************************************渲染********************************************/
    public void inflateView(int viewId, LayoutInflater inflater, ViewGroup parent) {
        if (inflater == null) {
            return;
        }
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // view. A null inflater returns early and leaves both fields unchanged.
        contentView = rootView = (inflater.inflate(viewId, 	parent, false));
    }

    public void showError2(int titleId,int hintId, View.OnClickListener onTryRefresh) {
        // Shows only titleId as a short toast. Any failure, including a null host, is logged
        // through Logger2.
        try {
            host.showToastShort(titleId);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }
    @Override
    @Instrumented
    public void onClick(View view) {
        // This runs before the debounce check, so tracking also sees clicks that are then dropped.
        VdsAgent.onClick(this, view);
        // canClick is true when the click came too soon, so that case returns without calling
        // onViewClicked.
        if (canClick()) {
            return;
        }
        onViewClicked(view);
    }

    public void onViewClicked(View view){}

    public void showToastShort2(int messageId) {
        // These toast helpers catch and print every exception, so showing a toast never throws to
        // the caller.
        try {
            host.showToastShort(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastShortText(CharSequence text) {
        try {
            host.showToastShort(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastShortRes(int messageId) {
        try {
            host.showToastShort(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastShortCharSeq(CharSequence messageId) {
        try {
            host.showToastShort(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastCenter(int messageId) {
        try {
            host.showToastSysCenter(messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
