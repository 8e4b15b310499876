/*
 * Describes which industry-code level to list and, for the lower two levels, the parent code
 * number, and turns these into a LIKE search pattern. getSearchPattern picks one of three
 * GyosyuCodeUtil builders by the code type set on the bean; the setters only store values and
 * check nothing.
 */
package com.belnonex.campus.system.syusy.common.bean;

import com.belnonex.campus.system.syusy.common.util.GyosyuCodeType;
import com.belnonex.campus.system.syusy.common.util.GyosyuCodeUtil;

import java.io.Serializable;

/**
 * 業種コードリスト取得のためのリクエストクラス
 * 
 */
public class FindGyosyuCodeListRequest implements Serializable {

    /** 直列化ID */
    private static final long serialVersionUID = -1486980922530974330L;
    /** 業種コード種類 */
    private GyosyuCodeType gyosyuCodeType;
    /** 業種コード番号 */
    private String codeNo;

    /**
     * @return codeNo
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * @param codeNo セットする codeNo
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * 取得対象業種に基づいた検索LIKE文字列を取得します
     * 
     * @return LIKE検索パターン
     */
    public String getSearchPattern() {
        // Starts as the empty string, so a null type, or any type other than the three levels
        // tested below, returns it unchanged.
        String pattern = "";
        if (GyosyuCodeType.DAI_GYOSYU.equals(this.getGyosyuCodeType())) {
            // The top level takes no code number, so codeNo is ignored for this type.
            pattern = GyosyuCodeUtil.createDaiGyosyuCodeSearchPattern();
        } else if (GyosyuCodeType.TYU_GYOSYU.equals(this.getGyosyuCodeType())) {
            // The middle and small levels both pass codeNo to their builders exactly as stored, so
            // it must be set before the pattern is requested for them.
            pattern = GyosyuCodeUtil.createTyuGyosyuCodeSearchPattern(this.getCodeNo());
        } else if (GyosyuCodeType.SYO_GYOSYU.equals(this.getGyosyuCodeType())) {
            pattern = GyosyuCodeUtil.createSyoGyosyuCodeSearchPattern(this.getCodeNo());
        }
        return pattern;
    }

    /**
     * @return gyosyuCodeType
     */
    public GyosyuCodeType getGyosyuCodeType() {
        return gyosyuCodeType;
    }

    /**
     * @param gyosyuCodeType セットする gyosyuCodeType
     */
    public void setGyosyuCodeType(GyosyuCodeType gyosyuCodeType) {
        this.gyosyuCodeType = gyosyuCodeType;
    }
}
