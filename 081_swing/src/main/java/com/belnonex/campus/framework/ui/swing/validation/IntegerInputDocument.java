package com.belnonex.campus.framework.ui.swing.validation;

/**
 * 数値入力で、負、正の整数（int の範囲）を入力可能、かつ入力範囲を設定したい場合に使用します。<br>
 * 最小値、最大値が null の場合、int の最小値、最大値までの入力を可能とします。
 *
 * @see LongInputDocument
 */
public class IntegerInputDocument extends LongInputDocument {

    private static final long serialVersionUID = -3870455291786207185L;

    /**
     * コンストラクタです。<br>
     *
     * @param min 最小値
     * @param max 最大値
     */
    public IntegerInputDocument(Integer min, Integer max) {
        super(min == null ? Integer.MIN_VALUE : min.longValue(), max == null ? Integer.MAX_VALUE : max.longValue());
    }
}
