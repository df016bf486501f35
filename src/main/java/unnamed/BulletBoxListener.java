package unnamed;

import kotlin.Metadata;

/**
 * 气泡盒子数据的监听者
 */
@Metadata(bv = {1, 0, 3},
        k = 1,
        d1 = "\0\u001c\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0006\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J+\u0010\b\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00028\u00002\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004H&\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0006H&\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f",
        d2 = {"Lnj1;", "T", "", "data", "Lkotlin/Function1;", "", "Lid4;", "isThereABulletBoxDisplayed", "b", "(Ljava/lang/Object;Ltl4;)V", "a", "()V", "uplive_dominoV1UpGlobalGoogleRelease"},
        mv = {1, 4, 2})
public interface BulletBoxListener<T> {
    void checkBulletBox(T data, @NonNullable kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> isThereABulletBoxDisplayed);
    void reset();
}
