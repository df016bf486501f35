package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSave;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/ixdevex/uplive/proto/ResultResponse$Result;",
        "kotlin.jvm.PlatformType", "it", "", "b",
        "(Lcom/ixdevex/uplive/proto/ResultResponse$Result;)Ljava/lang/Object;"}, k = 3, mv = {1, 4, 2})
public final class InfoSaveMapper<T> implements ApiCallback.ResponseParser<ResultResponse.Result> {
    public static final InfoSaveMapper INSTANCE = new InfoSaveMapper<>();

    @Override
    public final Object parse(ResultResponse.Result result) throws InvalidProtocolBufferException {
        if (result.hasData()) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            if (result.getData().is(FamilyApiInfoSave.Response.class)) {
                FamilyApiInfoSave.Response response = result.getData().unpack(FamilyApiInfoSave.Response.class);
                InfoSaveResult infoSaveResult = new InfoSaveResult();
                infoSaveResult.code = result.getCode();
                Intrinsics.checkNotNullExpressionValue(response, "unpack");
                infoSaveResult.setLimit(response.getLimit());
                Intrinsics.checkNotNullExpressionValue(response, "unpack");
                infoSaveResult.setUpdateEndTime(response.getUpdateEndTime());
                return infoSaveResult;
            }
        }
        ResponseBaseModel responseBaseModel = new InfoSaveResult();
        Intrinsics.checkNotNullExpressionValue(result, "it");
        responseBaseModel.code = result.getCode();
        return responseBaseModel;
    }
}
