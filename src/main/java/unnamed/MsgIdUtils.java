package unnamed;

import java.util.UUID;

/**
 * Ids of IM requests, unique per request.
 */
public class MsgIdUtils {

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
