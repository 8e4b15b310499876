package com.belnonex.campus.system.jkcmn.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 除算
 */
class Divide implements Operator {
    /** 演算子優先順位 */
    private int priority = 9;

    /**
     * 演算子優先順位を取得する。
     * @return int 演算子優先順位
     */
    @Override
    public int getPriority() {
        return this.priority;
    }

    /**
     * 除算を行う。
     * @param a 演算対象の変数
     * @param b 演算対象の変数
     * @return BigDecimal 演算結果
     */
    @Override
    public BigDecimal operate(BigDecimal a, BigDecimal b) {
        // Keeps 10 decimal places and rounds half up, so 1/3 gives 0.3333333333 instead of
        // throwing. A zero divisor still throws ArithmeticException.
        return a.divide(b, 10, RoundingMode.HALF_UP);
    }

    /**
     * 単項演算には対応しないため、常に例外を送出する。
     * @param a 演算対象の変数
     * @return BigDecimal 演算結果
     */
    @Override
    public BigDecimal operate(BigDecimal a) {
        throw new RuntimeException();
    }
}
