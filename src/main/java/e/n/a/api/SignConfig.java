/*
 * Runtime-retained annotation listing, as SignParam entries, the request parameters in a
 * signature, with an MD5 signing flag that defaults to true.
 */
package e.n.a.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 所有参数签名，封装信息
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface SignConfig {

    SignParam[] target();//所有需要参与签名的参数

    boolean isMD5Sign() default true;


}
