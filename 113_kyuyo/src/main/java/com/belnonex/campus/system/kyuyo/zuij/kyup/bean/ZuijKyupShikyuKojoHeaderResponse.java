/*
 * Holds one payment or deduction item for a report header: a data code, a short name and a code,
 * each a String set and read through plain accessors with no defaults.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;

/**
 * 支給控除ヘッダ用ビーン
 *
 */
public class ZuijKyupShikyuKojoHeaderResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3959930071348359235L;

    /**
     * データコード(CdKanより)
     */
    private String cdkan01;

    /**
     * 短縮名_C
     */
    private String codnamC;

    /**
     * コード
     */
    private String codeNo;

    /**
     * データコード(CdKanより)
     */
    public String getCdkan01() {
        // cdkan01 is a separate property from the cdkan04 code of ZuijKyupJKmsaiResponse, and
        // nothing in this class links the two.
        return cdkan01;
    }

    /**
     * データコード(CdKanより)
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * 短縮名_C
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * 短縮名_C
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * コード
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * コード
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

}
