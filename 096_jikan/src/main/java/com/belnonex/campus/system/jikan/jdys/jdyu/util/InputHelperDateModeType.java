/*
 * Lists two date-mode constants, SYUKUJITU and CHOKIKYUKO, as plain values.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.util;

public enum InputHelperDateModeType {
    // 祝日
    SYUKUJITU,
    CHOKIKYUKO
}
