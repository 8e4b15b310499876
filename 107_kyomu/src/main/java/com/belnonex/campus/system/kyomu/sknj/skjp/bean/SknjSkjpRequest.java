/*
 * Holds the search conditions for the teaching-load implementation sheet job as a serializable
 * bean. It adds year, term, aggregation period, target and subject fields, plus a code number and
 * a mode, to the inherited staff-list print request. The screen panels fill it through
 * property-name mapping; for example, the mode combo box of the staff-number panel writes into the
 * mode property.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.bean;

import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

/**
 * 概要　　：　授業荷重電算化対応実施要領表編集業務Request<br>
 */
public class SknjSkjpRequest extends PrintKyosyListRequest {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1963894075099192902L;

    /**
     * 履修年度<br>
     */
    private Integer risyunen;

    /**
     * The year is an Integer rather than an int, so it stays null until a value is set, and
     * callers must allow for that.
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 前後期区分<br>
     */
    private String semekikn;

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 集計期間<br>
     */
    private String sknkikn;

    public String getSknkikn() {
        return this.sknkikn;
    }

    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /**
     * 集計対象区分<br>
     */
    private String sknkticd;

    public String getSknkticd() {
        return this.sknkticd;
    }

    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    /**
     * 分担区分存在F<br>
     */
    private String bunteiF;

    /**
     * The flag is kept as a String, not a boolean, so its values are whatever text the caller
     * stores in it.
     */
    public String getBunteiF() {
        return this.bunteiF;
    }

    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    /**
     * 分掌科目コード<br>
     */
    private String bunsyocd;

    public String getBunsyocd() {
        return this.bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * 体系名<br>
     */
    private String systemkn;

    public String getSystemkn() {
        return this.systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 分掌科目名<br>
     */
    private String bunsyukn;

    public String getBunsyukn() {
        return this.bunsyukn;
    }

    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    /**
     * 使用チェックフラグ<br>
     */
    private String useCheckFlag;

    public String getUseCheckFlag() {
        return this.useCheckFlag;
    }

    public void setUseCheckFlag(String useCheckFlag) {
        this.useCheckFlag = useCheckFlag;
    }

    /**
     * コードNO
     */
    private String codeNo;

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * モード
     */
    private Integer mode;

    /**
     * Mode is filled from the mode combo box of the staff-number panel, which is bound by the
     * mapping name "mode", so renaming this property would break that binding.
     */
    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

}
