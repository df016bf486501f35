package unnamed;

import android.content.Intent;

/**
 * An activity result re-posted on the event bus by MainActivity, for fragments and views that do
 * not get onActivityResult themselves.
 */
public class ActivityResult {
    private int requestCode;
    private int resultCode;
    private Intent data;
    private long time;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
