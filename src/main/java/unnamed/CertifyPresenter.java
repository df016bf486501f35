/*
 * Sends identity-check requests through a ZmxyService and reports each outcome to the presenter's
 * handler. Each public method builds a protobuf request, passes a success listener and an error
 * callback, and returns at once, so the answer arrives later as a message. All three methods post
 * what 101 with the response as obj on success and an empty message with what 10000 on error. The
 * receiver can tell the calls apart only by the type of obj.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.proto.UpUserCertifyQuery;
import com.ixdevex.uplive.proto.ZmxyGet;

public class CertifyPresenter extends BasePresenter2 {
    private ZmxyService zmxyService;

    public CertifyPresenter(BaseController act) {
        super(act);
        // The service is built from the controller's context, so the controller must already hold
        // a context when the presenter is created.
        this.zmxyService = new ZmxyServiceImpl(act.context);
    }

    public void verifyZmxy(String name, String certNo, String mobileNo) {
        // Name, certificate number and mobile number go into the request as given; nothing is
        // checked here first.
        ZmxyGet.Request req = ZmxyGet.Request.newBuilder()
                .setName(name)
                .setCertNo(certNo)
                .setMobileNo(mobileNo)
                .build();

        zmxyService.requestZmxy(req, new ApiCallback.RequestListener<ResponseBaseModel>() {
            @Override
            public void onSuccess(ResponseBaseModel responseBaseModel) {
                handler.sendMessage(handler.obtainMessage(101, responseBaseModel));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 统一认证用户
     * @param bizCode 产品码
     * @param certName 用户真实姓名
     * @param certNo 用户身份证号码
     * @param mobileNo 用户手机号
     * @param returnUrl 认证完成后跳回的URL
     */
    public void certifyUser(String bizCode, String certName, String certNo, String mobileNo, String returnUrl){
        // Unlike verifyZmxy, this request also carries the product code and the URL to return to
        // after certification.
        UpUserCertifyGet.Request  req = UpUserCertifyGet.Request.newBuilder()
                .setCertName(certName)
                .setCertNo(certNo)
                .setMobileNo(mobileNo)
                .setBizCode(bizCode)
                .setReturnUrl(returnUrl)
                .build();
        zmxyService.requestCertifyUser(req, new ApiCallback.RequestListener<CertifyResponse>() {
            @Override
            public void onSuccess(CertifyResponse certifyResponse) {
                handler.sendMessage(handler.obtainMessage(101, certifyResponse));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 统一查询认证结果
     * @param certifyId 认证id
     * @param certName 用户真实姓名
     * @param certNo 用户身份证号码
     */
    public void queryCertify(String certifyId, String certName, String certNo){

        UpUserCertifyQuery.Request request = UpUserCertifyQuery.Request.newBuilder()
                .setCertifyId(certifyId)
                .setCertName(certName)
                .setCertNo(certNo)
                .setMobileNo(UserSession.getUserPhone())
                .build();
        zmxyService.requestCertifyQuery(request, new ApiCallback.RequestListener<CertifyQueryResponse>() {
            @Override
            public void onSuccess(CertifyQueryResponse certifyQueryResponse) {
                handler.sendMessage(handler.obtainMessage(101, certifyQueryResponse));
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object o) {
                handler.sendEmptyMessage(10000);
            }
        });
    }
}
