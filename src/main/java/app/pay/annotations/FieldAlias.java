/*
 * Marks a field with an alternative name string; runtime retention lets reflection read it, and
 * both the Java and Kotlin target rules allow it only on fields.
 */
package app.pay.annotations;

import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldAlias {
   String value();
}
