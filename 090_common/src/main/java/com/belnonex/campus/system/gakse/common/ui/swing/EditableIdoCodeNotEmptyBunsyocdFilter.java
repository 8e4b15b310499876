/*
 * Narrows EditableIdoCodeFilter: a Code passes only if the inherited accept keeps it and its
 * getCdkan03 value is not empty according to StringUtil.isEmpty.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.StringUtil;

/**
 *
 *
 * 編集可能な異動コードの、編集可能な値(プルダウン表示する値)の内、カラム3に何か登録されているのみ表示する.<br>
 * フィルタです.
 *
 */
public class EditableIdoCodeNotEmptyBunsyocdFilter extends EditableIdoCodeFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.gakse.common.ui.swing.EditableIdoCodeFilter#accept(com.belnonex.campus.domain.Code)
     */
    @Override
    public boolean accept(Code code) {
        // The && short-circuits, so getCdkan03 is read only for codes that the parent filter has
        // already accepted.
        if(super.accept(code) && !StringUtil.isEmpty(code.getCdkan03())) {
            return true;
        }
        return false;
    }
}
