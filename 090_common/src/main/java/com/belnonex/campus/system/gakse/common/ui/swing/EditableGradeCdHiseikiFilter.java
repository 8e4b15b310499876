/*
 * Accepts a Code only when its getCdkan01 value matches KubunGakse.GAKUNEN_HISEIKI, so a consumer
 * of Filter<Code> keeps just those codes and drops all others.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Filter;

/**
 *
 * 編集可能な、学年コードの非正規フィルタです.<br>
 * 学年コード (種別コードGAKNEN ) の編集可能な値で、"非正規"の表現に該当する区分であれば受理します.
 *
 */
public class EditableGradeCdHiseikiFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    @Override
    public boolean accept(Code code) {
        // 区分非正規かどうかの情報は、カラム1にセットされている.
        String gaknenkn = code.getCdkan01();
        // Any other value falls through to false; EditableGradeCdSeikiFilter runs the same test
        // negated, so the two filters split the codes between them.
        if(KubunGakse.GAKUNEN_HISEIKI.valueEquals(gaknenkn)) {
            return true;
        }
        return false;
    }
}
