/*
 * Carries the parameters of a print run on top of those inherited from PrintKyuyoRequest: a
 * processing date, an OUTPUT_TYPE of ALL, TAISYO or MITAISYO, an Integer siharagk and two code
 * strings. Each sits behind a plain getter and setter with no checks or defaults. Constants
 * alongside name the sort columns and report layouts.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 印刷 リクエストパラメータ
 */
public class NnchGshpRequest extends PrintKyuyoRequest {
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";
    public static final String SORT_JUSAKICD = "jncyos.jusakicd";

    /**
     * Unlike the single-column constants, this one already carries an asc direction and a second
     * key, so it reads as shimei_K ascending with kysyk_No as tie-breaker, where SORT_KYSYK_NO
     * holds kysyk_No alone.
     */
    public static final String SORT_SHIMEI_K = "jagmtr.shimei_K asc, jagmtr.kysyk_No";
    public static final String SORT_KYSYK_NO = "jagmtr.kysyk_No";
    /** 帳票様式 A4 */
    public static final String	YOSI_A4			= "A4";
    /** 帳票様式 専用帳票 */
    public static final String	YOSI_SENYO		= "専用帳票";
    /** 帳票様式 税務署・受給者用(A5)*/
    public static final String	YOSI_A5REF		= "税務署・受給者用(A5)";
    /** 帳票様式 市区町村提出用(A5)*/
    public static final String	YOSI_A5RIG		= "市区町村提出用(A5)";
    /** 出力種別 */
    public enum OUTPUT_TYPE {ALL, TAISYO, MITAISYO}
    private static final long serialVersionUID = -4702241434394202601L;
    
    /**
     * syoritdy is kept by reference, so a Date the caller changes after setSyoritdy also changes
     * this request; any field never set stays null.
     */
    private Date syoritdy;
    private OUTPUT_TYPE outputType;
    private Integer siharagk;
    private String jyusyucd;
    private String bunsyocd;

    public Date getSyoritdy() {
        return syoritdy;
    }

    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public OUTPUT_TYPE getOutputType() {
        return outputType;
    }

    public void setOutputType(OUTPUT_TYPE outputType) {
        this.outputType = outputType;
    }

    public Integer getSiharagk() {
        return siharagk;
    }

    public void setSiharagk(Integer siharagk) {
        this.siharagk = siharagk;
    }

    public String getJyusyucd() {
        return jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    public String getBunsyocd() {
        return bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }
}
