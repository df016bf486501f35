package unnamed;

import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiApplyList;
import com.ixdevex.uplive.proto.family.FamilyMemberInfoOuterClass;

import java.util.ArrayList;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/ixdevex/uplive/proto/ResultResponse$Result;",
        "kotlin.jvm.PlatformType", "it", "", "b",
        "(Lcom/ixdevex/uplive/proto/ResultResponse$Result;)Ljava/lang/Object;"}, k = 3, mv = {1, 4, 2})
public final class ApplyListMapper<T> implements ApiCallback.ResponseParser<ResultResponse.Result> {
    public static final ApplyListMapper INSTANCE = new ApplyListMapper<>();

    @Override
    public final Object parse(ResultResponse.Result result) {
        try {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            if (result.getCode() != ResultResponse.Code.SC_SUCCESS || !result.hasData() || !result.getData().is(FamilyApiApplyList.Response.class)) {
                return null;
            }
            FamilyApiApplyList.Response response = result.getData().unpack(FamilyApiApplyList.Response.class);
            ArrayList arrayList = new ArrayList();
            Intrinsics.checkNotNullExpressionValue(response, "unpack");
            if (response.getMemberInfosCount() > 0) {
                for (FamilyMemberInfoOuterClass.FamilyMemberInfo info : response.getMemberInfosList()) {
                    FamilyMemberModel familyMemberModel = new FamilyMemberModel();
                    FamilyMappers.MapperHelper mapper = FamilyMappers.mapper;
                    Intrinsics.checkNotNullExpressionValue(info, "info");
                    mapper.mapMemberInfo(info, familyMemberModel);
                    arrayList.add(familyMemberModel);
                }
            }
            return arrayList;
        } catch (Exception e) {
            // failures are logged and yield the unit value instead of propagating
            Logger2.log(e);
            return kotlin.Unit.INSTANCE;
        }
    }
}
