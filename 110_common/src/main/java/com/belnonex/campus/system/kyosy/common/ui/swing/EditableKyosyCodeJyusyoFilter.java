/*
 * Accepts a code in the staff address code editor when either its staff target flag cdkan01 or its
 * address-only flag cdkan03 equals TAISYOU_YES.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Filter;

/**
 * 教職員用コード編集画面用・住所フィルター。<br>
 *
 */
public class EditableKyosyCodeJyusyoFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    public boolean accept(Code code) {
        String taisyoflg1 = code.getCdkan01(); // 教職員対象区分
        String taisyoflg3 = code.getCdkan03(); // 住所のみ用フラグ
        // 教職員対象区分または住所のみ用フラグが対象の場合のみ対象
        if (!KubunCommon.TAISYOU_YES.valueEquals(taisyoflg1)
                && !KubunCommon.TAISYOU_YES.valueEquals(taisyoflg3)) {
            // Rejected only when neither flag matches, for example cdkan01 unset and cdkan03 set
            // to something other than yes.
            return false;
        }
        return true;
    }
}
