package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of the square (social feed) status call: the result code of the request.
 */
public class SocialStatusResponse extends ResponseBaseModel {

    @Override
    public String toString() {
        return "SocialStatusResponse{code=" + code + "}";
    }
}
