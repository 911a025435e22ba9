/*
 * Source-only marker for Kotlin type uses, discarded after compilation. The empty Java Target
 * rules out every Java declaration site.
 */
package c.b.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@Target({})
@Retention(RetentionPolicy.SOURCE)
public @interface SourceTypeMarker {
}
