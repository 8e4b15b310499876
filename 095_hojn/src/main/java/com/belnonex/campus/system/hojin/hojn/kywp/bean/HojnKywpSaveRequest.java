/*
 * Extends the list request with a staff-number mode and an extraction print-info object for file
 * output; every inherited search, paging and print field works unchanged.
 */
package com.belnonex.campus.system.hojin.hojn.kywp.bean;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * ファイル出力用 Request
 */
public class HojnKywpSaveRequest extends HojnKywpRequest implements HojnExtractPrInfoSettable {

    /**
     * Own serialization version, separate from the one inherited from HojnKywpRequest.
     */
    private static final long serialVersionUID = -8161882926331154063L;

    /** 職員番号モード */
    private Integer staffNoMode;

    /** 抽出情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 職員番号モードを取得する。
     *
     * @return 職員番号モード
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * 職員番号モードを設定する。
     *
     * @param staffNoMode 職員番号モード
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * Never null unless null is passed to the setter, because the field starts with a new
     * HojnExtractPrintInfoRequest.
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * Replaces the whole object by reference; earlier edits made through the getter are lost.
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
