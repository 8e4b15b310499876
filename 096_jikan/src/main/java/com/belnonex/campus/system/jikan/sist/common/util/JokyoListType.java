/*
 * Crosses week span (single or multiple) with unit (hour or period) into four list layouts.
 */
package com.belnonex.campus.system.jikan.sist.common.util;

public enum JokyoListType {
    /** 単一週（時間単位） */
    ONE_WEEK_JIKAN,
    /** 複数週（時間単位） */
    MANY_WEEK_JIKAN,
    /** 単一週（時限単位） */
    ONE_WEEK_JIGEN,
    /** 複数週（時限単位） */
    MANY_WEEK_JIGEN;
}
