/*
 * Carries the print request: the fields inherited from FindMoysnRequest plus one
 * HojnExtractPrintInfoRequest, which the HojnExtractPrInfoSettable getter and setter let other
 * code read or replace.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMoysnRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 依存名簿（家計状況、郵便物）印刷 リクエスト
 */
public class YnhnYnipRequest extends FindMoysnRequest implements HojnExtractPrInfoSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2903698765646596164L;

    /**
     * Starts non-null, so getExtractPrintInfo returns an object even if the setter is never
     * called.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 絞込条件の印刷用抽出情報取得
     * @return 抽出情報(印刷用)
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return this.hojnExtractPrintInfoRequest;
    }

    /**
     * 絞込条件の印刷用抽出情報設定
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Stores the argument as given, with no copy or null check; passing null makes the getter
        // return null.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
