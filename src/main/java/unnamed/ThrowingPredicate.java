package unnamed;

import androidx.annotation.NonNull;

/**
 * 支持抛出异常或者Checked Exception的验证接口
 */
public interface ThrowingPredicate<T> {
    /**
     * 通过参数计算出boolean类型的值
     * @return 计算结果
     */
    boolean test(@NonNull T value) throws Exception;
}
