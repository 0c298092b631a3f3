/*
 * Runtime-retained class annotation naming a fragment's layout resource; the default -1 makes
 * BaseFragment.onCreateView throw.
 */
package com.prirara.zixun.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface LayoutId {
    int layoutId() default -1;
}
