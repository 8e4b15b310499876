/*
 * Accepts only codes whose reward and punishment category cdkan01 equals SYOUBATSU_BATSU, the
 * punishment side of the staff award code editor; every other value is rejected.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Filter;

/**
 * 教職員用コード編集画面用・賞罰フィルター（罰）。<br>
 *
 */
public class EditableSyobtCodeBatsuFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    public boolean accept(Code code) {
        String syobatkn = code.getCdkan01(); // 賞罰区分
        if (KubunCommon.SYOUBATSU_BATSU.valueEquals(syobatkn)) { // 賞罰区分=罰
            return true;
        }
        return false;
    }
}
