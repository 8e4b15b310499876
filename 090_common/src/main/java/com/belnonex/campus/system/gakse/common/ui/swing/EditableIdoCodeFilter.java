/*
 * Keeps Code entries whose getCdkan01 value is neither KubunGakse.IDO_NYU nor KubunGakse.IDO_SOT.
 * accept hands the comparison to the protected isNotIdoukn and inverts its answer, and
 * EditableIdoCodeNotEmptyBunsyocdFilter builds its own test on top of this accept.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Filter;

/**
 *
 * 編集可能な異動コードのフィルタです.<br>
 * 異動コードの編集可能な値(プルダウン表示する値)の
 * み画面表示します.
 *
 */
public class EditableIdoCodeFilter implements Filter<Code> {

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
     */
    @Override
    public boolean accept(Code code) {
        // 異動かどうかの情報は、カラム1にセットされている.
        String idoukn = code.getCdkan01();
        // A match in isNotIdoukn means exclusion: an IDO_NYU value gives isNotIdoukn true and
        // accept false.
        if(isNotIdoukn(idoukn)) return false;
        return true;
    }

    /**
     * 異動区分"入学"及び"卒業"の場合は、true を返します.<br>
     * @param idoukn 異動コードのカラム1の区分
     * @return 異動入学または異動卒業の場合は、trueを返します
     */
    protected boolean isNotIdoukn(String idoukn) {
        // The flag starts false and each |= ORs in one comparison, so the result is true when
        // either kubun matches; both comparisons always run.
        boolean ret = false;
        ret |= KubunGakse.IDO_NYU.valueEquals(idoukn);
        ret |= KubunGakse.IDO_SOT.valueEquals(idoukn);
        return ret;
    }

}
