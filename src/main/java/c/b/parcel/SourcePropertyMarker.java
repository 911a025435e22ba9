/*
 * Source-only marker for Kotlin properties, dropped after compilation. With an empty Java Target
 * it cannot annotate any Java declaration.
 */
package c.b.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.PROPERTY)
@Target({})
@Retention(RetentionPolicy.SOURCE)
public @interface SourcePropertyMarker {
}
