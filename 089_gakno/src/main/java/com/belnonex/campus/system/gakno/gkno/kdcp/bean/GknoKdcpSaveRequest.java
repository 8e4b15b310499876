/*
 * Adds an extract-print settings request to GknoKdcpRequest and exposes it through the
 * HojnExtractPrInfoSettable get/set pair; all search, sort and print fields come from the parent.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.bean;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 成績情報一括印刷用Request
 *
 */
public class GknoKdcpSaveRequest extends GknoKdcpRequest implements HojnExtractPrInfoSettable {

    /** SerialVersionUID.  */
    private static final long serialVersionUID = 6704484752188246410L;

    /** 抽出出力情報用Request */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
    /**
     * Stays non-null unless null is passed to the setter, because the field starts as a new
     * instance.
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }
    /**
     * Replaces the held object outright; the earlier instance is dropped, not merged.
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
