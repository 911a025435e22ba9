/*
 * Runtime-retained annotation that picks a CacheType, with HASH_MAP as the default.
 */
package c.b.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cache {
    CacheType cache() default CacheType.HASH_MAP;
}
