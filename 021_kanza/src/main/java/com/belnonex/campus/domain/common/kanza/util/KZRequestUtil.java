/*
 * Declares a final class with no members that nothing can instantiate.
 */
package com.belnonex.campus.domain.common.kanza.util;

public final class KZRequestUtil {
    /**
     * Being private and the only constructor, it also blocks subclassing.
     */
    private KZRequestUtil() { /* 静的クラスのため処理なし */ };
}
