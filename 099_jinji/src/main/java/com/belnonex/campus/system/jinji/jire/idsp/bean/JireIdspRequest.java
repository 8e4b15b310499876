/*
 * Carries the parameters for the personnel transfer count report: the issue date, the output type,
 * whether entries with no transfer are included, and the job position codes. It inherits the
 * remaining print parameters from PrintJKysykListRequest. MAX_COL also fixes how many name/count
 * slots each JireIdspResponse pre-creates in its no-argument constructor.
 */
package com.belnonex.campus.system.jinji.jire.idsp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.jinji.common.bean.BusyoOutputType;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;
import java.util.List;

/**
 * 人事異動予定数報告辞令リクエスト。
 */
public class JireIdspRequest extends PrintJKysykListRequest {

    /** 最大配置可能ROW数 (=15) */
    public static final int MAX_ROW = 15;
    
    /** 最大配置可能COL数 (=10) */
    public static final int MAX_COL = 10;
    
    /** シリアルバージョン番号 */
    private static final long serialVersionUID = 272596080034341040L;

    /** 発令日 */
    private Date haturedy;
    
    /** 出力種別 */
    private BusyoOutputType outputType;

    /** 異動無しを含む */
    private boolean includeNoIdou;
    
    /** 職位コード列 */
    private List<Code> syokuiCodeList;

    /**
     * @return 発令日を返します。
     */
    public Date getHaturedy() {
        // The stored Date object itself is returned, so changing it changes this request.
        return haturedy;
    }

    /**
     * @param pHaturedy 発令日を設定します。
     */
    public void setHaturedy(Date pHaturedy) {
        haturedy = pHaturedy;
    }

    /**
     * 出力種別を取得します。
     * @return 出力種別
     */
    public BusyoOutputType getOutputType() {
        // This is null until setOutputType is called.
        return outputType;
    }

    /**
     * 出力種別を設定します。
     * @param pOutputSelected 出力種別
     */
    public void setOutputType(BusyoOutputType pOutputSelected) {
        outputType = pOutputSelected;
    }


    /**
     * @return 異動無しを含む場合はtrueを返します。
     */
    public boolean isIncludeNoIdou() {
        // This is false unless set, because a boolean field defaults to false.
        return includeNoIdou;
    }

    /**
     * @param pIncludeNoIdou 異動無しを含む場合はtrueをセットします。
     */
    public void setIncludeNoIdou(boolean pIncludeNoIdou) {
        includeNoIdou = pIncludeNoIdou;
    }

    /**
     * @return 職位コード列を返します。
     */
    public List<Code> getSyokuiCodeList() {
        // This is null until set, since no empty list is created by default.
        return syokuiCodeList;
    }

    /**
     * @param pCodeList 職位コード列を設定します。
     */
    public void setSyokuiCodeList(List<Code> pCodeList) {
        // The list reference is kept as given, so later changes by the caller show through this
        // request.
        syokuiCodeList = pCodeList;
    }
}
