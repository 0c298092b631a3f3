/*
 * Reads a class's generic type argument by reflection from the superclass it directly extends, and
 * falls back to Object.class whenever the argument cannot be resolved.
 */
package com.prirara.zixun.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {
    public static Class getTypeArgument(Class clz) {
        return getTypeArgument(clz, 0);
    }

    public static Class getTypeArgument(Class clz, int index) throws IndexOutOfBoundsException {
        Type superClass = clz.getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            return Object.class;
        }

        Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
        if (index >= types.length || index < 0) {
            return Object.class;
        }
        // An argument such as List<String> is a ParameterizedType rather than a Class, so it also
        // gives Object.class.
        if (!(types[index] instanceof Class<?>)) {
            return Object.class;
        }
        return (Class<?>) types[index];
    }
}
