/*
 * Extends the selection request with an extraction and print settings object, which callers reach
 * through HojnExtractPrInfoSettable.
 */
package com.belnonex.campus.system.ysnsk.skko.shbp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 供出票印刷のリクエストBean
 */
public class SkkoShbpRequest extends FindSkkoMeisaiRequest implements HojnExtractPrInfoSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1007121771379314337L;

    /** 抽出・印刷情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfo = new HojnExtractPrintInfoRequest();

    /**
     * Returns the held object itself, so changes made to it show up in this request.
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfo;
    }

    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfo) {
        // Replaces the default instance created at construction, and null is stored as given.
        this.hojnExtractPrintInfo = hojnExtractPrintInfo;
    }
}
