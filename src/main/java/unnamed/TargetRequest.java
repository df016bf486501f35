/*
 * Request that passes an id and name to the base class and keeps a fixed TargetType, returned by
 * getTarget.
 */
package unnamed;

public final class TargetRequest extends BaseRequest<TargetRequest> {

    private final TargetType target;

    public TargetRequest(String id, String name, TargetType targetType) {
        super(id, name);
        this.target = targetType;
    }

    @Override
    public TargetType getTarget() {
        return target;
    }
}
