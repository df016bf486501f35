/*
 * Abstract base for handlers that take a request and a typed response; the getters return the
 * public request and response fields, which this base never assigns.
 */
package unnamed;

public abstract class AbstractResponseHandler<T extends ResponseModel> {

    public HandlerResponse response;
    public HandlerRequest request;
    public ResponseModel responseModel;

    public HandlerResponse getResponse() {
        return response;
    }

    public HandlerRequest getRequest() {
        return request;
    }

    public abstract void handle(HandlerRequest request, HandlerResponse<T> response);
}
