/*
 * Classifies each HJCalcUtil token as a number, a left or right parenthesis, or an arithmetic
 * operator.
 */
package com.belnonex.campus.system.hojin.common.util;

/**
 * HJCalcUtil用属性
 */
enum ATTRIBUTE {
    VALUE,
    PAREN_L,
    PAREN_R,
    UNARY_OP;
}
