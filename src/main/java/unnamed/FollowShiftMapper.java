package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiFollowShift;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/ixdevex/uplive/proto/ResultResponse$Result;",
        "kotlin.jvm.PlatformType", "it", "", "b",
        "(Lcom/ixdevex/uplive/proto/ResultResponse$Result;)Ljava/lang/Object;"}, k = 3, mv = {1, 4, 2})
public final class FollowShiftMapper<T> implements ApiCallback.ResponseParser<ResultResponse.Result> {
    public static final FollowShiftMapper INSTANCE = new FollowShiftMapper<>();

    @Override
    public final Object parse(ResultResponse.Result result) throws InvalidProtocolBufferException {
        FollowShiftInfo followShiftInfo = new FollowShiftInfo();
        Intrinsics.checkNotNullExpressionValue(result, "it");
        followShiftInfo.code = result.getCode();
        if (result.hasData() && result.getData().is(FamilyApiFollowShift.Response.class)) {
            FamilyApiFollowShift.Response response = result.getData().unpack(FamilyApiFollowShift.Response.class);
            Intrinsics.checkNotNullExpressionValue(response, "unpack");
            followShiftInfo.setLimit(response.getLimit());
            followShiftInfo.setShiftTime(response.getShiftTime());
        }
        return followShiftInfo;
    }
}
