/*
 * Accepts a Code whenever its getCdkan01 value does not match KubunGakse.GAKUNEN_HISEIKI, the
 * negation of the test in EditableGradeCdHiseikiFilter.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Filter;

/**
 *
 * 編集可能な、学年コードの正規フィルタです.<br>
 * 学年コード (種別コードGAKNEN ) の編集可能な値で、"正規"の表現に該当する区分であれば受理します.
 *
 */
public class EditableGradeCdSeikiFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    @Override
    public boolean accept(Code code) {
        // 区分非正規かどうかの情報は、カラム1にセットされている.
        String gaknenkn = code.getCdkan01();
        // Because the test is negated, a column value that matches no known kubun at all is
        // accepted here rather than rejected.
        if(!KubunGakse.GAKUNEN_HISEIKI.valueEquals(gaknenkn)) {
            return true;
        }
        return false;
    }
}
