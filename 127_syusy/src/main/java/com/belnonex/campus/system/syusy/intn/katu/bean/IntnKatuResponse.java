/*
 * Extends the SIntkt internship activity entity with one extra String, kignamC, held as a company
 * name, so one object carries both the entity's properties and that name.
 */
package com.belnonex.campus.system.syusy.intn.katu.bean;

import com.belnonex.campus.domain.SIntkt;

/**
 * インターン活動取得レスポンスBeanです
 */
public class IntnKatuResponse extends SIntkt {

    /** serialVersionUID */
    private static final long serialVersionUID = -3032524891283911075L;

    /** 企業名称 */
    private String kignamC;

    /**
     * 企業名称を取得します.
     * @return 企業名称
     */
    public String getKignamC() {
        return kignamC;
    }

    /**
     * 企業名称を設定します.
     * @param kignamC 企業名称
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

}
