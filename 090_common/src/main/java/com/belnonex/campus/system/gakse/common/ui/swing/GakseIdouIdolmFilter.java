/*
 * Accepts a Code only when its code number equals the lmtidocd of some Idolm in the list given at
 * construction. An empty list therefore rejects every code.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.framework.util.Filter;

import java.util.List;

/**
 * {@link Code}用フィルタクラスです。
 */
class GakseIdouIdolmFilter implements Filter<Code> {

    /** 異動分岐のリストです。 */
    private final List<Idolm> idolmList;

    /**
     * インスタンスを構築します。<br>
     */
    protected GakseIdouIdolmFilter(List<Idolm> idolmList) {
        this.idolmList = idolmList;
    }

    /**
     * {@inheritDoc}<br>
     */
    public boolean accept(Code code) {

        // 登録可能異動にある場合のみ受け入れる。
        for (Idolm idolm : idolmList) {
            // Returns on the first match, so the order of the list and any duplicates in it do not
            // change the result.
            if (idolm.getComp_id().getLmtidocd().equals(code.getComp_id().getCodeNo())) {
                return true;
            }
        }

        return false;
    }

}
