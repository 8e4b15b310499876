/*
 * Filters position codes for teachers or for staff. The display type given at construction picks
 * which flag is checked: cdkan01 for teachers, cdkan02 for staff. A code passes only when that
 * flag equals the value of TAISYOU_YES.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Filter;

/**
 * 職員役職コード表示用フィルタ。<br>
 *
 */
public class KsyakcdFilter implements Filter<Code> {

    /** 表示種類。 */
    private final DISPLAY_TYPE displayType;


    /** 表示種類 */
    public static enum DISPLAY_TYPE {

        /** 教員 */
        KYOIN,

        /** 職員 */
        SYOKIN
    }


    /**
     * 表示種類を指定するコンストラクタ。<br>
     * @param displayType 表示種類
     */
    public KsyakcdFilter(DISPLAY_TYPE displayType) {
        // A null type makes accept throw NullPointerException at its first comparison.
        this.displayType = displayType;
    }
    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    public boolean accept(Code code) {
        if (displayType.equals(DISPLAY_TYPE.KYOIN)) {
            // The null check avoids calling equals on an unset flag; a null or different value
            // falls through to false.
            if (code.getCdkan01() != null && code.getCdkan01().equals(KubunCommon.TAISYOU_YES.getValue())) {
                return true;
            }
        } else if (displayType.equals(DISPLAY_TYPE.SYOKIN)) {
            if (code.getCdkan02() != null && code.getCdkan02().equals(KubunCommon.TAISYOU_YES.getValue())) {
                return true;
            }
        }

        return false;
    }

}
