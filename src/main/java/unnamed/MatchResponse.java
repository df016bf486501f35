package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of joining the random PK match queue (message 4005). PK_USER_ALREADY_IN_MATCH_WAITING
 * counts as a match started.
 */
public class MatchResponse extends ResponseBaseModel {
}
