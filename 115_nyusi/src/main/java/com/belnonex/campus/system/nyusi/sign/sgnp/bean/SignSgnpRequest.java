/*
 * Carries print parameters for the upload list report and adds three values to
 * PrintSgnjyListRequest: an output type (BASIC or HOSOK), the genJyusycd code being processed, and
 * an extra page-break key list, breakPage2. getMergedBreakKeyItemList joins the print info's break
 * keys with breakPage2 into a fresh list.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp.bean;

import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * 帳票印刷（電子署名アップロード珠算試験）リクエストです。
 */
public class SignSgnpRequest extends PrintSgnjyListRequest implements
    PrintableRequest {

    /** Serial Version UID */
    private static final long serialVersionUID = 4238660500422004566L;

    /**
     * OUTPUT_TYPE
     */
    public enum OUTPUT_TYPE {
        /** BASIC */
        BASIC,
        /** HOSOK */
        HOSOK
    };
    
    /**
     * 出力タイプ（基本or補足）
     */
    private OUTPUT_TYPE outputType;

    /**
     * 現在処理対象としている現住所_自宅_校舎コード(親グループのコード)
     */
    private String genJyusycd;
    
    /**
     * PrintInfo#getBreakPage()に追加する改ページキー
     */
    private BreakKeyItemList breakPage2;

    /**
     * outputTypeを返します。
     * @return OUTPUT_TYPE
     */
    public OUTPUT_TYPE getOutputType() {
        return outputType;
    }

    /**
     * outputTypeを設定します。
     * @param outputType 設定する outputType
     */
    public void setOutputType(OUTPUT_TYPE outputType) {
        this.outputType = outputType;
    }

    /**
     * genJyusycdを返します。
     * @return String
     */
    public String getGenJyusycd() {
        return genJyusycd;
    }

    /**
     * genJyusycdを設定します。
     * @param genJyusycd 設定する genJyusycd
     */
    public void setGenJyusycd(String genJyusycd) {
        this.genJyusycd = genJyusycd;
    }

    /**
     * breakPage2を返します。
     * @return BreakKeyItemList
     */
    public BreakKeyItemList getBreakPage2() {
        return breakPage2;
    }

    /**
     * breakPage2を設定します。
     * @param breakPage2 設定する breakPage2
     */
    public void setBreakPage2(BreakKeyItemList breakPage2) {
        this.breakPage2 = breakPage2;
    }
    
    /**
     * breakPage2とprintInfoのBreakKeyItemListをマージするメソッドです。
     * @return マージしたBreakKeyItemList
     */
    public BreakKeyItemList getMergedBreakKeyItemList(){
        // A new list is built on each call, so a caller that changes the result does not alter
        // either source list.
        BreakKeyItemList itemList = new BreakKeyItemList();
        // Only the break-page list is null-checked here; getPrintInfo() itself must not return
        // null.
        if(getPrintInfo().getBreakPage() != null){
            itemList.addAll(getPrintInfo().getBreakPage());
        }
        // The print info's keys come first and breakPage2's keys follow, so [A, B] and [C] merge
        // to [A, B, C]; if both are null, the result is an empty list.
        if(getBreakPage2() != null){
            itemList.addAll(getBreakPage2());
        }
        return itemList;
    }
}
