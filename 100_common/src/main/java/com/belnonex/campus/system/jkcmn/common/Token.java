/*
 * Classifies one element of a formula string once, in the constructor, and gives later code its
 * kind and, for operators, how to apply it. The element can be a left or right parenthesis, a
 * reference starting with #, $ or @, one of the operators + - * % /, or otherwise a numeric
 * literal that must parse as a BigDecimal. The + and - operators have priority 8, and * and % have
 * priority 9, so a caller can decide the order of evaluation. priority() returns -1 when there is
 * no operator. The element text never changes, but the attribute can be reassigned through
 * setAttribute.
 */
package com.belnonex.campus.system.jkcmn.common;

import java.math.BigDecimal;

/**
 * 計算式の要素
 */
class Token {

    /** 加減算の演算子優先順位 */
    private static final int PRIORITY_ADD = 8;

    /** 乗除算の演算子優先順位 */
    private static final int PRIORITY_MULTIPLY = 9;

    /** 要素 */
    private final String element;

    /** 属性 */
    private ATTRIBUTE attribute;

    /** 演算子 */
    private Operator operator;

    /**
     * コンストラクタ
     * @param element 計算式の要素
     */
    Token(String element) {
        // A null element passes the equals checks and then fails with a NullPointerException at
        // the startsWith test.
        this.element = element;
        if ("(".equals(element)) {
            this.attribute = ATTRIBUTE.PAREN_L;
        } else if (")".equals(element)) {
            this.attribute = ATTRIBUTE.PAREN_R;
        } else if (element.startsWith("#") || element.startsWith("$") || element.startsWith("@")) {
            // 項目・支給控除項目・KKVAL/SIKYUR/KIKANR の参照
            this.attribute = ATTRIBUTE.VAR;
        } else if ("+".equals(element)) {
            this.attribute = ATTRIBUTE.BINARY_OP;
            // The unary form of + returns the operand unchanged, so a leading plus is accepted.
            this.operator = new Operator() {
                public int getPriority() {
                    return PRIORITY_ADD;
                }
                public BigDecimal operate(BigDecimal a, BigDecimal b) {
                    return a.add(b);
                }
                public BigDecimal operate(BigDecimal a) {
                    return a;
                }
            };
        } else if ("-".equals(element)) {
            this.attribute = ATTRIBUTE.BINARY_OP;
            // The unary form of - negates the operand, so a leading minus such as -5 evaluates to
            // -5.
            this.operator = new Operator() {
                public int getPriority() {
                    return PRIORITY_ADD;
                }
                public BigDecimal operate(BigDecimal a, BigDecimal b) {
                    return a.subtract(b);
                }
                public BigDecimal operate(BigDecimal a) {
                    return a.negate();
                }
            };
        } else if ("*".equals(element) || "%".equals(element)) {
            // One anonymous class serves both * and %, switching on this captured flag. For
            // example, 7 % 3 gives 1 through BigDecimal.remainder, which throws
            // ArithmeticException for a zero divisor.
            final boolean remainder = "%".equals(element);
            this.attribute = ATTRIBUTE.BINARY_OP;
            this.operator = new Operator() {
                public int getPriority() {
                    return PRIORITY_MULTIPLY;
                }
                public BigDecimal operate(BigDecimal a, BigDecimal b) {
                    return remainder ? a.remainder(b) : a.multiply(b);
                }
                public BigDecimal operate(BigDecimal a) {
                    // Multiplication and remainder have no unary form, so using them as prefix
                    // operators is rejected with an unchecked exception.
                    throw new RuntimeException();
                }
            };
        } else if ("/".equals(element)) {
            this.attribute = ATTRIBUTE.BINARY_OP;
            this.operator = new Divide();
        } else {
            // 数値以外は NumberFormatException
            new BigDecimal(element);
            this.attribute = ATTRIBUTE.VALUE;
        }
    }

    /**
     * 要素を取得する。
     * @return 要素
     */
    String getElement() {
        return element;
    }

    /**
     * 属性を取得する。
     * @return 属性
     */
    ATTRIBUTE getAttribute() {
        return attribute;
    }

    /**
     * 属性を設定する。
     * @param attribute 属性
     */
    void setAttribute(ATTRIBUTE attribute) {
        this.attribute = attribute;
    }

    /**
     * 演算子を取得する。
     * @return 演算子
     */
    Operator getOperator() {
        return operator;
    }

    /**
     * 演算子優先順位を取得する。
     * @return 演算子優先順位（演算子以外は -1）
     */
    int priority() {
        // Values, references and parentheses have no Operator and report -1, which is lower than
        // any operator priority here.
        if (operator == null) {
            return -1;
        }
        return operator.getPriority();
    }
}
