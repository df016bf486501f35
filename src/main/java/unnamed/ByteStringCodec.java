package unnamed;

import android.util.Base64;

import com.google.protobuf.ByteString;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\b\u001a\u0004\u0018\u00010\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lvk1;", "", "Lcom/google/protobuf/ByteString;", "byteString", "", "a", "(Lcom/google/protobuf/ByteString;)Ljava/lang/String;", "string", "b", "(Ljava/lang/String;)Lcom/google/protobuf/ByteString;", "<init>", "()V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class ByteStringCodec {

    @NotNull
    public static final ByteStringCodec INSTANCE = new ByteStringCodec();

    private ByteStringCodec() {
    }

    @Nullable
    public final String encode(@Nullable ByteString string) {
        String encodeToString;
        if (string != null) {
            byte[] byteArray = string.toByteArray();
            encodeToString = Base64.encodeToString(byteArray, 0);
        } else {
            encodeToString = null;
        }
        return encodeToString;
    }

    @Nullable
    public final ByteString decode(@Nullable String string) {
        if (string != null) {
            return ByteString.copyFrom(Base64.decode(string, 0));
        }
        return null;
    }
}
