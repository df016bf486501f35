package unnamed;

/**
 * A request with an id and a name; R is the concrete request type.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private final String id;
    private final String name;

    public BaseRequest(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * What the request is for.
     */
    public abstract TargetType getTarget();
}
