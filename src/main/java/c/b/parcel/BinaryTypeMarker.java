/*
 * Member-less marker for Kotlin type uses, kept in class files. The empty Java Target means no
 * Java declaration can carry it.
 */
package c.b.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface BinaryTypeMarker {
}
