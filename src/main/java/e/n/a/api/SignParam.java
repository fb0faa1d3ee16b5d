/*
 * Runtime-retained description of one parameter in a signature: its name, two MD5 flags, and start
 * and end indexes with preset defaults.
 */
package e.n.a.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface SignParam {

    String name();

    boolean isNeedMD5() default false;

    int startIndex() default -1000;

    int endIndex() default -1000;

    boolean isFirstMD5() default false;
}
