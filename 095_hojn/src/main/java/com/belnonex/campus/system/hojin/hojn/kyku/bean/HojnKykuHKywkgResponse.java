/*
 * One row of a per-kind authority list, holding the HKywkg fields plus the display name of the
 * code in codenamC.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.bean;

import com.belnonex.campus.domain.entity.HKywkg;

/**
 * 会計役割権限の種別ごとの一覧の1行です。コードの名称を加えます。
 */
public class HojnKykuHKywkgResponse extends HKywkg {

    private static final long serialVersionUID = -3327640168940957361L;

    /** コード名称 */
    private String codenamC;

    public String getCodenamC() {
        return codenamC;
    }

    public void setCodenamC(String codenamC) {
        this.codenamC = codenamC;
    }
}
