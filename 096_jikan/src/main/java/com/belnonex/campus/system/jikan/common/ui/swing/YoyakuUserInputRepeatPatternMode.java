package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;

/**
 * 予約利用者入力の利用者区分モード.<br>
 * 名称は利用者区分（RIYOUSYAKIND）の区分値です。
 * 
 */
public enum YoyakuUserInputRepeatPatternMode {

    /** 学生 */
    GAKSK(KubunJikan.RIYOUSYAKIND_GAKSK.getValue()),

    /** 教職員 */
    KYOSYOKIN(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());

    private final String name;

    /**
     * Creates a mode with the given kubun value.
     */
    private YoyakuUserInputRepeatPatternMode(String name) {
        this.name = name;
    }

    /**
     * Returns the kubun value of the user kind.
     * 
     * @return kubun value
     */
    public String getName() {
        return this.name;
    }
}
