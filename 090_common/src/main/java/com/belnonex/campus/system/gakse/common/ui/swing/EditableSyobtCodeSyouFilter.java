/*
 * Accepts a Code only when its getCdkan01 value matches KubunCommon.SYOUBATSU_SYOU, so a consumer
 * of Filter<Code> keeps just those codes.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Filter;

/**
 *
 * 編集可能な、賞罰コードの賞フィルタです.<br>
 * 賞罰コード ( 種別コードSYOUBATSU ) の編集可能な値で、"賞"の表現に該当する区分であれば受理します.
 *
 */
public class EditableSyobtCodeSyouFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    @Override
    public boolean accept(Code code) {
        // 賞罰区分かどうかの情報は、カラム1にセットされている.
        String syobatkn = code.getCdkan01();
        // Any other value, including SYOUBATSU_BATSU, returns false; EditableSyobtCodeBatsuFilter
        // runs the matching test for that kubun.
        if(KubunCommon.SYOUBATSU_SYOU.valueEquals(syobatkn)) {
            return true;
        }
        return false;
    }
}
