package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to asking for a certification's result: the server's code and message.
 */
public class CertifyQueryResponse extends ResponseBaseModel {
}
