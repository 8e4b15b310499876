/*
 * Adds a HojnExtractPrintInfoRequest to the conditions inherited from HojnRkgpRequest. The extra
 * object is created along with the request, so getExtractPrintInfo returns a usable instance
 * unless the setter replaces it.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp.bean;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 冷却対象グループマスタ抽出帳票出力バッチのリクエストBeanです。
 */
public class HojnRkgpSaveRequest extends HojnRkgpRequest implements HojnExtractPrInfoSettable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2066544263941734893L;

    /**
     * 共通リクエスト情報のBeanです。
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * {@inheritDoc}
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the whole object, so passing null makes getExtractPrintInfo return null.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
