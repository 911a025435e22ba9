/*
 * Member-less marker annotation allowed only on classes. Class retention keeps it in class files
 * but leaves it unreadable through reflection at runtime.
 */
package c.b.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface BinaryClassMarker {
}
