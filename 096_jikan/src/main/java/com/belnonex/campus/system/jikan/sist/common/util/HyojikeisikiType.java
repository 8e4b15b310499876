/*
 * Names the two display units, hour-based and period-based, as a plain enum with no behavior.
 */
package com.belnonex.campus.system.jikan.sist.common.util;

public enum HyojikeisikiType {
    /** 時間単位 */
    JIKAN,
    /** 時限単位 */
    JIGEN;
}
