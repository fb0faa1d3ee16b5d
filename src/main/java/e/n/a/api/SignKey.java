/*
 * Runtime-retained annotation holding a per-endpoint signing key string, empty by default,
 * readable by reflection on methods or parameters.
 */
package e.n.a.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于配置某些接口的签名密钥
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface SignKey {
    String key() default "";
}
