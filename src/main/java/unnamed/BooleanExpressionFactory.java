package unnamed;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0018\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u00a7\u0004\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
        d2 = {"Lwh4;", "Lsh4;", "", "booleanExpression", "Lph4;", "a", "(Z)Lph4;", "kotlin-stdlib"},
        mv = {1, 4, 1}
)
@SinceVersion(
        version = "1.3"
)
@ContractsDslMarker
@ExperimentalMarker
public interface BooleanExpressionFactory extends ContractEffect {
    @ContractsDslMarker
    @NotNull
    @ExperimentalMarker
    ConditionalContractEffect fromBoolean(boolean booleanExpression);
}
