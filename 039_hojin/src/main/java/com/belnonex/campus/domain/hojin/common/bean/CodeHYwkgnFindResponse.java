/*
 * Result bean that extends HYwkgn with one extra abbreviated code name, codnamR, and is
 * serializable.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.entity.HYwkgn;

import java.io.Serializable;

/**
 * コード・コード種別でコードを取得する Bean
 *
*/
public class CodeHYwkgnFindResponse extends HYwkgn implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5380138028546674311L;

    /** コード略名 */
    private String codnamR;

    /**
     * @return CODNAM_R
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * @param codenamR セットする codenamR
     */
    public void setCodnamR(String codenamR) {
        // The parameter is named codenamR, but its value is stored in codnamR, the field
        // getCodnamR returns.
        this.codnamR = codenamR;
    }
}
