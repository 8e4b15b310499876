/*
 * Pairs each inspection kind with a fixed one-character string code, which getValue returns.
 */
package com.belnonex.campus.system.kenko.common;

/** 検査種類*/
public enum KensasyuType {

    /** 最終結果 */
    FINAL_RESULT("0"),

    /** 初回検査 */
    FIRST_EXAMIN("1"),

    /** 再検査     */
    RE_INSPECTION("2")
    ;

    private String value;

    /** コンストラクタ */
    private KensasyuType(String value) {
        this.value = value;
    }

    /**
     * Returns the code passed to the constructor; the field is set only there.
     */
    public String getValue() {
        return value;
    }

}
