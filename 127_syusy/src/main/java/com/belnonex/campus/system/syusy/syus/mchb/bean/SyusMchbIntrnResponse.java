/*
 * Matching result for an internship, adding the internship entity to the company-level response
 * fields.
 */
package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.domain.SIntrn;

/**
 * インターンレスポンスクラス
 */
public class SyusMchbIntrnResponse extends SyusMchbResponse {

    private static final long serialVersionUID = 8218195343959114443L;

    /** インターン */
    private SIntrn intrn;

    /**
     * インターン
     * @return インターン
     */
    public SIntrn getIntrn() {
        return intrn;
    }
    /**
     * インターン
     * @param intrn インターン
     */
    public void setIntrn(final SIntrn intrn) {
        this.intrn = intrn;
    }

}
