package com.belnonex.campus.system.jkcmn.common;

import java.math.BigDecimal;

/**
 * 演算子
 */
interface Operator {

    /**
     * 演算子優先順位を取得する。
     * @return int 演算子優先順位
     */
    int getPriority();

    /**
     * 二項演算を行う。
     * @param a 演算対象の変数
     * @param b 演算対象の変数
     * @return BigDecimal 演算結果
     */
    BigDecimal operate(BigDecimal a, BigDecimal b);

    /**
     * 単項演算を行う。
     * @param a 演算対象の変数
     * @return BigDecimal 演算結果
     */
    BigDecimal operate(BigDecimal a);
}
