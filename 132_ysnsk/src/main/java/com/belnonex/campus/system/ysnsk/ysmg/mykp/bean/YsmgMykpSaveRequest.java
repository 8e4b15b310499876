/*
 * Adds one extract print info object to the inherited search, paging and print fields.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp.bean;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 毎月給与明細合計表作成（画面表示）のリクエストBeanです。
 *
 */
public class YsmgMykpSaveRequest extends YsmgMykpRequest implements HojnExtractPrInfoSettable {

    /** serial Version UID */
    private static final long serialVersionUID = -3564756261587489976L;

    /** 支払サイクル年度月 抽出利用情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * @return extractPrintInfo
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the field's starting new instance unless the setter replaced it, so it is null
        // only after a null was set.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * @param hojnExtractPrintInfoRequest セットする hojnExtractPrintInfoRequest
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces that instance outright; values set on the old one do not carry over.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
