/*
 * Carries one row of values as a serializable bean with no logic of its own: each getter returns
 * its field and each setter overwrites it, so every value starts as null and stays null until a
 * caller sets it. The fields form three groups: nine numbered code slots with two parallel sets of
 * nine name slots (C and R), then a boxed level number with one more code and C-name pair, and
 * finally six BigDecimal amounts and a boxed yskomkno. Nothing here checks that the groups agree
 * with each other; whoever fills the bean must keep them consistent.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 予算科目
 */
public class FindMoysnResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = -1270750241378117724L;
    /** 科目コード１ */
    private String   moktkicd1;
    /** 科目コード２ */
    private String   moktkicd2;
    /** 科目コード３ */
    private String   moktkicd3;
    /** 科目コード４ */
    private String   moktkicd4;
    /** 科目コード５ */
    private String   moktkicd5;
    /** 科目コード６ */
    private String   moktkicd6;
    /** 科目コード７ */
    private String   moktkicd7;
    /** 科目コード８ */
    private String   moktkicd8;
    /** 科目コード９ */
    private String   moktkicd9;
    /** 科目名_C１ */
    private String   moknamC1;
    /** 科目名_C２ */
    private String   moknamC2;
    /** 科目名_C３ */
    private String   moknamC3;
    /** 科目名_C４ */
    private String   moknamC4;
    /** 科目名_C５ */
    private String   moknamC5;
    /** 科目名_C６ */
    private String   moknamC6;
    /** 科目名_C７ */
    private String   moknamC7;
    /** 科目名_C８ */
    private String   moknamC8;
    /** 科目名_C９ */
    private String   moknamC9;
    /** 科目名_R１ */
    private String   moknamR1;
    /** 科目名_R２ */
    private String   moknamR2;
    /** 科目名_R３ */
    private String   moknamR3;
    /** 科目名_R４ */
    private String   moknamR4;
    /** 科目名_R５ */
    private String   moknamR5;
    /** 科目名_R６ */
    private String   moknamR6;
    /** 科目名_R７ */
    private String   moknamR7;
    /** 科目名_R８ */
    private String   moknamR8;
    /** 科目名_R９ */
    private String   moknamR9;
    /** 予算科目開始レベル番号 */
    private Integer  ystlvlno;
    /** 科目コード */
    private String   moktkicd;
    /** 科目名_C */
    private String   moknamC;
    /** 予算金額 */
    private BigDecimal	yosanyen;
    /** 申請金額 */
    private BigDecimal	sinseyen;
    /** 査定金額 */
    private BigDecimal	sateiyen;
    /** 流用金額 */
    private BigDecimal	ryuyoyen;
    /** 前回金額 */
    private BigDecimal	zenkaiyen;
    /** 前年金額 */
    private BigDecimal	zennenyen;
    /** 予算項目構成番号 */
    private Integer   yskomkno;
    /**
     * Code slots 1 to 9 are independent fields. Nothing requires slot n to be filled before slot
     * n+1, or the slot to match C-name n or R-name n, so callers that walk the levels must handle
     * gaps and nulls themselves.
     */
    public String getMoktkicd1() {
        return moktkicd1;
    }
    public void setMoktkicd1(String moktkicd1) {
        this.moktkicd1 = moktkicd1;
    }
    public String getMoktkicd2() {
        return moktkicd2;
    }
    public void setMoktkicd2(String moktkicd2) {
        this.moktkicd2 = moktkicd2;
    }
    public String getMoktkicd3() {
        return moktkicd3;
    }
    public void setMoktkicd3(String moktkicd3) {
        this.moktkicd3 = moktkicd3;
    }
    public String getMoktkicd4() {
        return moktkicd4;
    }
    public void setMoktkicd4(String moktkicd4) {
        this.moktkicd4 = moktkicd4;
    }
    public String getMoktkicd5() {
        return moktkicd5;
    }
    public void setMoktkicd5(String moktkicd5) {
        this.moktkicd5 = moktkicd5;
    }
    public String getMoktkicd6() {
        return moktkicd6;
    }
    public void setMoktkicd6(String moktkicd6) {
        this.moktkicd6 = moktkicd6;
    }
    public String getMoktkicd7() {
        return moktkicd7;
    }
    public void setMoktkicd7(String moktkicd7) {
        this.moktkicd7 = moktkicd7;
    }
    public String getMoktkicd8() {
        return moktkicd8;
    }
    public void setMoktkicd8(String moktkicd8) {
        this.moktkicd8 = moktkicd8;
    }
    public String getMoktkicd9() {
        return moktkicd9;
    }
    public void setMoktkicd9(String moktkicd9) {
        this.moktkicd9 = moktkicd9;
    }
    /**
     * The C-name slots mirror the code slots by number only in naming. Setting moknamC3, for
     * example, leaves moktkicd3 and moknamR3 untouched, and empty, duplicate or null values are
     * kept exactly as given.
     */
    public String getMoknamC1() {
        return moknamC1;
    }
    public void setMoknamC1(String moknamC1) {
        this.moknamC1 = moknamC1;
    }
    public String getMoknamC2() {
        return moknamC2;
    }
    public void setMoknamC2(String moknamC2) {
        this.moknamC2 = moknamC2;
    }
    public String getMoknamC3() {
        return moknamC3;
    }
    public void setMoknamC3(String moknamC3) {
        this.moknamC3 = moknamC3;
    }
    public String getMoknamC4() {
        return moknamC4;
    }
    public void setMoknamC4(String moknamC4) {
        this.moknamC4 = moknamC4;
    }
    public String getMoknamC5() {
        return moknamC5;
    }
    public void setMoknamC5(String moknamC5) {
        this.moknamC5 = moknamC5;
    }
    public String getMoknamC6() {
        return moknamC6;
    }
    public void setMoknamC6(String moknamC6) {
        this.moknamC6 = moknamC6;
    }
    public String getMoknamC7() {
        return moknamC7;
    }
    public void setMoknamC7(String moknamC7) {
        this.moknamC7 = moknamC7;
    }
    public String getMoknamC8() {
        return moknamC8;
    }
    public void setMoknamC8(String moknamC8) {
        this.moknamC8 = moknamC8;
    }
    public String getMoknamC9() {
        return moknamC9;
    }
    public void setMoknamC9(String moknamC9) {
        this.moknamC9 = moknamC9;
    }
    /**
     * The R-name slots are a third parallel set of nine. A reader that picks the C or the R name
     * for level n has to choose the field itself, because no method here maps a level number to a
     * slot.
     */
    public String getMoknamR1() {
        return moknamR1;
    }
    public void setMoknamR1(String moknamR1) {
        this.moknamR1 = moknamR1;
    }
    public String getMoknamR2() {
        return moknamR2;
    }
    public void setMoknamR2(String moknamR2) {
        this.moknamR2 = moknamR2;
    }
    public String getMoknamR3() {
        return moknamR3;
    }
    public void setMoknamR3(String moknamR3) {
        this.moknamR3 = moknamR3;
    }
    public String getMoknamR4() {
        return moknamR4;
    }
    public void setMoknamR4(String moknamR4) {
        this.moknamR4 = moknamR4;
    }
    public String getMoknamR5() {
        return moknamR5;
    }
    public void setMoknamR5(String moknamR5) {
        this.moknamR5 = moknamR5;
    }
    public String getMoknamR6() {
        return moknamR6;
    }
    public void setMoknamR6(String moknamR6) {
        this.moknamR6 = moknamR6;
    }
    public String getMoknamR7() {
        return moknamR7;
    }
    public void setMoknamR7(String moknamR7) {
        this.moknamR7 = moknamR7;
    }
    public String getMoknamR8() {
        return moknamR8;
    }
    public void setMoknamR8(String moknamR8) {
        this.moknamR8 = moknamR8;
    }
    public String getMoknamR9() {
        return moknamR9;
    }
    public void setMoknamR9(String moknamR9) {
        this.moknamR9 = moknamR9;
    }
    /**
     * ystlvlno is a boxed Integer, so this returns null when it was never set. Unboxing it to int
     * in a comparison or switch would then throw a NullPointerException.
     */
    public Integer getYstlvlno() {
        return ystlvlno;
    }
    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }
    /**
     * moktkicd and moknamC are separate from the numbered slots. Setting moktkicd does not copy
     * into any of moktkicd1 to moktkicd9, and setting a slot does not update moktkicd.
     */
    public String getMoktkicd() {
        return moktkicd;
    }
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }
    public String getMoknamC() {
        return moknamC;
    }
    public void setMoknamC(String moknamC) {
        this.moknamC = moknamC;
    }
    /**
     * The amounts have no default of zero; an unset amount reads back as null. Code that adds
     * yosanyen across rows has to skip or replace nulls first, since BigDecimal.add throws on a
     * null argument.
     */
    public BigDecimal getYosanyen() {
        return yosanyen;
    }
    public void setYosanyen(BigDecimal yosanyen) {
        this.yosanyen = yosanyen;
    }
    public BigDecimal getSinseyen() {
        return sinseyen;
    }
    public void setSinseyen(BigDecimal sinseyen) {
        this.sinseyen = sinseyen;
    }
    /**
     * sateiyen and the other amounts are stored with whatever scale the caller's BigDecimal has.
     * For example, 100 and 100.00 are both kept as given, and equals treats them as different
     * while compareTo treats them as equal.
     */
    public BigDecimal getSateiyen() {
        return sateiyen;
    }
    public void setSateiyen(BigDecimal sateiyen) {
        this.sateiyen = sateiyen;
    }
    public BigDecimal getRyuyoyen() {
        return ryuyoyen;
    }
    public void setRyuyoyen(BigDecimal ryuyoyen) {
        this.ryuyoyen = ryuyoyen;
    }
    public BigDecimal getZenkaiyen() {
        return zenkaiyen;
    }
    public void setZenkaiyen(BigDecimal zenkaiyen) {
        this.zenkaiyen = zenkaiyen;
    }
    /**
     * zennenyen and zenkaiyen are two distinct fields with no link to yosanyen. No getter computes
     * a difference or ratio between them.
     */
    public BigDecimal getZennenyen() {
        return zennenyen;
    }
    public void setZennenyen(BigDecimal zennenyen) {
        this.zennenyen = zennenyen;
    }

    /**
     * @param yskomkno   : セットする yskomkno。
     */
    public void setYskomkno(Integer yskomkno) {
        // This setter appears before its getter, unlike the other pairs, but order in the source
        // has no effect. A null argument is stored as is.
        this.yskomkno = yskomkno;
    }

    /**
     * @return yskomkno。
     */
    public Integer getYskomkno() {
        // Returns the boxed value, so null is possible whenever setYskomkno was not called or was
        // called with null.
        return yskomkno;
    }
}
