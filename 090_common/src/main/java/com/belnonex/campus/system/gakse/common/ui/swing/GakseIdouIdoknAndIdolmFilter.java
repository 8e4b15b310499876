/*
 * Accepts a Code only when its cdkan01 equals the idokn given at construction, with a null idokn
 * compared as an empty string. If the Idolm list is non-empty, the code number must also equal
 * some entry's lmtidocd. A code whose cdkan01 does not match is always rejected, whatever the list
 * holds.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

/**
 * {@link Code}用フィルタクラスです。<br>
 * Codeを特定の名称区分とコード条件でフィルタリングします。
 */
public class GakseIdouIdoknAndIdolmFilter implements Filter<Code> {

    /** 名称区分です。 */
    private final String idokn;

    /** 異動分岐のリストです。 */
    private final List<Idolm> idolmList;

    /**
     * インスタンスを構築します。<br>
     */
    protected GakseIdouIdoknAndIdolmFilter(String idokn, List<Idolm> idolmList) {
        this.idokn = idokn;
        this.idolmList = idolmList;
    }

    /**
     * {@inheritDoc}<br>
     */
    public boolean accept(Code code) {
        // 名称区分と一致する場合、
        if (StringUtil.nullToEmpty(this.idokn).equals(code.getCdkan01())) {
            // If ListUtil.isEmpty reports the list empty, every code matching idokn is accepted.
            if (ListUtil.isEmpty(idolmList)) {
                return true;
            }
            // 登録可能異動にある場合、
            for (Idolm idolm : idolmList) {
                if (idolm.getComp_id().getLmtidocd().equals(code.getComp_id().getCodeNo())) {
                    return true;
                }
            }
        }

        // Reached when idokn differs, or when no list entry matches the code number.
        return false;
    }

}
