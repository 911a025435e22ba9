/*
 * Repeatable marker that Kotlin may put on classes and properties, while Java allows it only on
 * types. Source retention discards it at compile time, so it never reaches class files or
 * reflection.
 */
package c.b.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Repeatable;

@Repeatable
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ClassPropertyMarker {
}
