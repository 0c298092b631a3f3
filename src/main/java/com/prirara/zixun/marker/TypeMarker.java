/*
 * Marks a type; the annotation is kept in class files but cannot be read by reflection at run
 * time.
 */
package com.prirara.zixun.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface TypeMarker {
}
