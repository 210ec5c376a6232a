// Stand-in for the Java2C annotation (com.zx.module.annotation, not served here): marks methods
// a protector turns into native code. It has no effect at run time.
package com.zx.module.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker for code meant to be converted to native code.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Java2C {

    /** Marks one method. */
    @Retention(RetentionPolicy.CLASS)
    @interface Method2C {
    }
}
