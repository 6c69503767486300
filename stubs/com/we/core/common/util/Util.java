// Stand-in for the platform's common utilities.
package com.we.core.common.util;

public class Util {

    public static boolean isEmpty(Object value) {
        return value == null || "".equals(value);
    }
}
