package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001:\u0001\u0002\u00a8\u0006\u0003"}, d2 = {"Lko4;", "Leo4;", "a", "kotlin-stdlib"}, k = 1, mv = {1, 4, 1})
public interface MarkerInterface extends BaseMarker {
    @Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"ko4$a", "Leo4;", "kotlin-stdlib"}, k = 1, mv = {1, 4, 1})
    public interface MarkerSubInterface extends BaseMarker {
    }
}
