package com.belnonex.campus.system.jkcmn.common;

/**
 * 各要素の属性を定義する。
 *
 */
enum ATTRIBUTE {
    /** 変数 */
    VAR,
    /** 数値 */
    VALUE,
    /** 開き丸括弧 */
    PAREN_L,
    /** 閉じ丸括弧 */
    PAREN_R,
    /** 二項演算子 */
    BINARY_OP,
    /** 単項演算子 */
    UNARY_OP
}
