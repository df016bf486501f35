package unnamed;

import com.ixdevex.uplive.proto.SensitiveViolationReport;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J%\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H&¢\u0006\u0004\b\b\u0010\t¨\u0006\n"}, d2 = {"Lxj;", "", "", "word", "Ll11$b;", "Lcom/ixdevex/uplive/proto/SensitiveViolationReport$ViolationInfo;", "listener", "Lid4;", "a", "(Ljava/lang/String;Ll11$b;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public interface SensitiveWordChecker {

    void checkSensitiveWord(String word, ApiCallback.ResultListener<SensitiveViolationReport.ViolationInfo> listener);
}
