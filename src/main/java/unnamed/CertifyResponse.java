package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to starting a real-name certification: the server's code and message.
 */
public class CertifyResponse extends ResponseBaseModel {
}
