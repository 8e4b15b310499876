/*
 * Holds one result row: a code and name pair, then nine numbered pairs of code and name fields,
 * all plain Strings that stay null until set. Data moves in and out only through the getters and
 * setters, and none of them validates, trims or copies its value. The numbered pairs are separate
 * fields, not an array, so each position is reached through its own accessor.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr.bean;

import java.io.Serializable;

/**
 * Implements Serializable with a fixed serialVersionUID, so an older stream is still accepted
 * after fields change. With default serialization, a field missing from the stream reads back as
 * null. A field that was renamed also reads back as null instead of failing.
 */
public class YnhnSinrFindResponse implements Serializable {

    /**
     * for Serializable
     */
    private static final long serialVersionUID = -7367450580311605547L;

    /**
     * 予算悉皆コード
     */
    private String ysnsyocd;
    /**
     * 予算悉皆名
     */
    private String ystnamC;

    /**
     * 科目区分コード1
     */
    private String moktkicd1;
    /**
     * 科目区分名1
     */
    private String moknamC1;

    /**
     * 科目区分コード2
     */
    private String moktkicd2;
    /**
     * 科目区分名2
     */
    private String moknamC2;

    /**
     * 科目区分コード3
     */
    private String moktkicd3;
    /**
     * 科目区分名3
     */
    private String moknamC3;

    /**
     * 科目区分コード4
     */
    private String moktkicd4;
    /**
     * 科目区分名4
     */
    private String moknamC4;

    /**
     * 科目区分コード5
     */
    private String moktkicd5;
    /**
     * 科目区分名5
     */
    private String moknamC5;

    /**
     * 科目区分コード6
     */
    private String moktkicd6;
    /**
     * 科目区分名6
     */
    private String moknamC6;

    /**
     * 科目区分コード7
     */
    private String moktkicd7;
    /**
     * 科目区分名7
     */
    private String moknamC7;

    /**
     * 科目区分コード8
     */
    private String moktkicd8;
    /**
     * 科目区分名8
     */
    private String moknamC8;

    /**
     * 科目区分コード9
     */
    private String moktkicd9;
    /**
     * 科目区分名9
     */
    private String moknamC9;

    /**
     * Each accessor reads or writes exactly one field with the same name, so reflection or
     * property-name lookups that use these names must match the field spelling, including the
     * capital C.
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    public String getYstnamC() {
        return ystnamC;
    }

    public void setYstnamC(String ystnamC) {
        this.ystnamC = ystnamC;
    }

    /**
     * The numeral in each accessor picks one fixed pair, so getMoktkicd1 and getMoknamC1 read the
     * first pair only. Setting one half of a pair leaves the other half unchanged.
     */
    public String getMoktkicd1() {
        return moktkicd1;
    }

    public void setMoktkicd1(String moktkicd1) {
        this.moktkicd1 = moktkicd1;
    }

    public String getMoknamC1() {
        return moknamC1;
    }

    public void setMoknamC1(String moknamC1) {
        this.moknamC1 = moknamC1;
    }

    public String getMoktkicd2() {
        return moktkicd2;
    }

    public void setMoktkicd2(String moktkicd2) {
        this.moktkicd2 = moktkicd2;
    }

    public String getMoknamC2() {
        return moknamC2;
    }

    public void setMoknamC2(String moknamC2) {
        this.moknamC2 = moknamC2;
    }

    public String getMoktkicd3() {
        return moktkicd3;
    }

    public void setMoktkicd3(String moktkicd3) {
        this.moktkicd3 = moktkicd3;
    }

    public String getMoknamC3() {
        return moknamC3;
    }

    public void setMoknamC3(String moknamC3) {
        this.moknamC3 = moknamC3;
    }

    public String getMoktkicd4() {
        return moktkicd4;
    }

    public void setMoktkicd4(String moktkicd4) {
        this.moktkicd4 = moktkicd4;
    }

    public String getMoknamC4() {
        return moknamC4;
    }

    public void setMoknamC4(String moknamC4) {
        this.moknamC4 = moknamC4;
    }

    public String getMoktkicd5() {
        return moktkicd5;
    }

    public void setMoktkicd5(String moktkicd5) {
        this.moktkicd5 = moktkicd5;
    }

    public String getMoknamC5() {
        return moknamC5;
    }

    public void setMoknamC5(String moknamC5) {
        this.moknamC5 = moknamC5;
    }

    public String getMoktkicd6() {
        return moktkicd6;
    }

    public void setMoktkicd6(String moktkicd6) {
        this.moktkicd6 = moktkicd6;
    }

    public String getMoknamC6() {
        return moknamC6;
    }

    public void setMoknamC6(String moknamC6) {
        this.moknamC6 = moknamC6;
    }

    public String getMoktkicd7() {
        return moktkicd7;
    }

    public void setMoktkicd7(String moktkicd7) {
        this.moktkicd7 = moktkicd7;
    }

    public String getMoknamC7() {
        return moknamC7;
    }

    public void setMoknamC7(String moknamC7) {
        this.moknamC7 = moknamC7;
    }

    public String getMoktkicd8() {
        return moktkicd8;
    }

    public void setMoktkicd8(String moktkicd8) {
        this.moktkicd8 = moktkicd8;
    }

    public String getMoknamC8() {
        return moknamC8;
    }

    public void setMoknamC8(String moknamC8) {
        this.moknamC8 = moknamC8;
    }

    /**
     * Pair nine is the last one. A caller that needs a tenth position has no field for it and must
     * extend the class.
     */
    public String getMoktkicd9() {
        return moktkicd9;
    }

    public void setMoktkicd9(String moktkicd9) {
        this.moktkicd9 = moktkicd9;
    }

    public String getMoknamC9() {
        return moknamC9;
    }

    public void setMoknamC9(String moknamC9) {
        this.moknamC9 = moknamC9;
    }

}
