/*
 * Marks a public no-argument activity method that PermissionHelper calls by reflection when a
 * request ends in a plain refusal; runtime retention lets it read the annotation.
 */
package com.prirara.zixun.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 授权被拒绝时由 PermissionHelper 调用的方法，写法 @PermissionDenied(CODE) 或 @PermissionDenied(requestCode = CODE)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionDenied {
    /**
     * -1 means unset; PermissionHelper reads requestCode first and falls back to value, so with
     * both left at -1 the method matches request code -1.
     */
    int value() default -1;

    int requestCode() default -1;
}
