package unnamed;

import com.ixdevex.uplive.proto.TwoDimensionalCodeScan;

//二维码扫描
public interface TwoDimensionalCodeScanService {
    /**
     * scan qr_code.
     * @param req api request
     * @param successCallback success callback
     * @param errorCallback error callback
     */
    void scanQrCode(TwoDimensionalCodeScan.Request req, ApiCallback.SuccessCallback<Object> successCallback, ApiCallback.ErrorCallback errorCallback);

}
