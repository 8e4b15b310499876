/*
 * One row of a per-kind rights list: the inherited HYwkgn fields plus codenamC, the name of the
 * code the row refers to.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.bean;

import com.belnonex.campus.domain.entity.HYwkgn;

/**
 * 役割権限の種別ごとの一覧の1行です。コードの名称を加えます。
 */
public class HojnYkguHYwkgnResponse extends HYwkgn {

    private static final long serialVersionUID = 4701268835229049113L;

    /** コード名称 */
    private String codenamC;

    public String getCodenamC() {
        return codenamC;
    }

    public void setCodenamC(String codenamC) {
        this.codenamC = codenamC;
    }
}
