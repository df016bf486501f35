/*
 * Captures the generic list-of-rank-models type so Gson can deserialize a JSON array into it.
 */
package unnamed;

import com.ixdevex.uplive.model.json.PKRankModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RankListTypeToken extends TypeToken<List<? extends PKRankModel>> {
}
