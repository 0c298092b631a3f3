/*
 * Marks a public no-argument activity method that PermissionHelper calls by reflection when a
 * refused permission can no longer be requested; runtime retention lets it read the annotation.
 */
package com.prirara.zixun.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 授权被拒绝且勾选了不再询问时由 PermissionHelper 调用的方法，写法 @PermissionNeverAsk(CODE) 或 @PermissionNeverAsk(requestCode = CODE)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNeverAsk {
    /**
     * -1 means unset; PermissionHelper reads requestCode first and falls back to value, so with
     * both left at -1 the method matches request code -1.
     */
    int value() default -1;

    int requestCode() default -1;
}
