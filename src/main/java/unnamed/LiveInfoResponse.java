package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to a live info request: the server's code and message.
 */
public class LiveInfoResponse extends ResponseBaseModel {
}
