/*
 * The annotation is kept at runtime on fields and carries a single name, so code can read each
 * field's key through reflection while the app runs.
 */
package app.api.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The short key a field of ApiRecord is sent under.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldKey {
    String name();
}
