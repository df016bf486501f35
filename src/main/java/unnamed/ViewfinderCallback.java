/*
 * Adapts ZXing's ResultPointCallback to a ViewfinderView, forwarding every possible result point
 * the decoder reports to addPossibleResultPoint unchanged.
 */
package unnamed;

import com.ixdevex.uplive.qrcode.widget.ViewfinderView;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderCallback implements ResultPointCallback {
    private final ViewfinderView viewfinder;

    public ViewfinderCallback(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinder.addPossibleResultPoint(point);
    }

}
