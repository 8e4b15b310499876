/*
 * Print request for this statement, built on the shared print request: it adds a choice between
 * two output layouts, a deduction item code, a target year and a detail flag, plus fixed sort-key
 * strings.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 帳票異動口座引き明細書リクエストクラス
 *
 */
public class ZuijNkspRequest extends PrintKyuyoRequest {

    /**
     * Output layout choice; the field holding it stays null until a value is set.
     */
    public enum OUTPUTTYPE {
        KOMEISAI
        ,HIMOKUKEI
    }

    /**
     * Public constants in alias.field form, each naming one sort column as a fixed string.
     */
    public static final String SORT_HIMOKUCD = "jkmsai.id.himokucd";
    public static final String SORT_MIBUN_CD = "jagmti.mibunCd";
    public static final String SORT_KYSYK_NO = "jagmti.kysykNo";

    private static final long serialVersionUID = -6821962438044988067L;
    /** 帳票種別 */
    private OUTPUTTYPE outputType;
    /** 控除項目コード */
    private String himokucd;
    /** 対象年度 */
    private String taisyonen;
    /** 詳細出力フラグ */
    private boolean syosaiflg;

    /**
     * @return outputType
     */
    public OUTPUTTYPE getOutputType() {
        return outputType;
    }

    /**
     * @param outputType セットする outputType
     */
    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }

    /**
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * @param himokucd セットする himokucd
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * @return taisyonen
     */
    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * @param taisyonen セットする taisyonen
     */
    public void setTaisyonen(String taisyonen) {
        this.taisyonen = taisyonen;
    }

    /**
     * @return syosaiflg
     */
    public boolean getSyosaiflg() {
        // Unlike the object-typed fields, this boolean is false when never set, and its getter
        // uses the get prefix rather than is.
        return syosaiflg;
    }

    /**
     * @param syosaiflg セットする syosaiflg
     */
    public void setSyosaiflg(boolean syosaiflg) {
        this.syosaiflg = syosaiflg;
    }
}
