/*
 * Source-retained field annotation holding greenDAO join properties or a referenced join property
 * name, both empty by default.
 */
package unnamed;

import org.greenrobot.greendao.annotation.JoinProperty;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface ForeignKey {

    JoinProperty[] joinProperties() default {};

    String referencedJoinProperty() default "";
}
